package app.ui.main

import androidx.compose.runtime.MutableState

/**
 * Opens what the given state stands for (a dialog or sheet of the main screen). Id 9 holds an Int
 * state (the open sheet, 1 = permissions); every other id a Boolean state. Any argument is ignored.
 */
@Suppress("UNCHECKED_CAST")
class StateOpenAction(
    private val state: MutableState<*>,
    private val id: Int,
) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        when (id) {
            9 -> (state as MutableState<Int>).value = 1
            else -> (state as MutableState<Boolean>).value = true
        }
    }

    override fun invoke(p1: Any?) = invoke()
}
