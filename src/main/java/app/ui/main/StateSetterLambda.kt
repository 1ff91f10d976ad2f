package app.ui.main

import androidx.compose.runtime.MutableState

/** One-argument callback that raises a Boolean state (opens a dialog); the argument is ignored. */
class StateSetterLambda(
    private val state: MutableState<Boolean>,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        state.value = true
    }
}
