package app.state

import androidx.compose.runtime.MutableState

/** Opens what the Boolean state stands for (mode 13: the companion gallery, 14: the privacy policy). */
class ClickAction(
    private val state: MutableState<Boolean>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
