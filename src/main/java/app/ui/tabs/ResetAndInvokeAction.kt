package app.ui.tabs

import androidx.compose.runtime.MutableState

/**
 * Sets the state to `false`, then invokes the wrapped callback.
 */
internal class ResetAndInvokeAction(
    private val onConfirm: () -> Unit,
    private val visible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // State is already false when onConfirm runs.
        visible.value = false
        onConfirm.invoke()
    }
}
