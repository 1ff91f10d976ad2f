package app.ui2

import androidx.compose.runtime.MutableState

/**
 * Switch callback of the zen schedule: writes the new checked value. The selected days are kept
 * as they are.
 */
class StateCallback(
    private val kind: Int,
    private val items: MutableState<Set<Int>>,
    private val checked: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        checked.value = value
    }
}
