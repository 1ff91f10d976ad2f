package app.ui.tabs

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * The success callback of the emergency focus cancel (ActionLambda kind 7 hands it on with kind 1):
 * closes the confirm dialog whose visibility [state] holds.
 */
class SettingsAction(
    private val context: Context,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
    }
}
