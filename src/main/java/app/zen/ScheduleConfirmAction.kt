/*
 * Turns a dialog's confirm click into a plain () -> Unit: invoking it reads the current values of
 * the given state holders into a ZenSchedule, passes that to onConfirm, then calls onDismiss.
 */
package app.zen

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class ScheduleConfirmAction(
    private val onConfirm: (ZenSchedule) -> Unit,
    private val onDismiss: () -> Unit,
    private val repeatEnabled: MutableState<Boolean>,
    private val selectedDays: MutableState<Set<Int>>,
    private val startHour: MutableIntState,
    private val startMinute: MutableIntState,
    private val endHour: MutableIntState,
    private val endMinute: MutableIntState,
) : () -> Unit {
    /**
     * Values are read at call time, not when the object is built.
     */
    override fun invoke() {
        onConfirm(
            ZenSchedule(
                repeatEnabled.value,
                selectedDays.value,
                startHour.intValue,
                startMinute.intValue,
                endHour.intValue,
                endMinute.intValue,
            )
        )
        // Never reached if onConfirm throws.
        onDismiss()
    }
}
