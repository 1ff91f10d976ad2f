/*
 * A no-argument callback that changes one shared integer state in the way chosen by kind, which is
 * fixed at construction.
 */
package app.locker

import androidx.compose.runtime.MutableIntState

internal class HourStepperLambda(
    private val state: MutableIntState,
    private val kind: Int
) : Function0<kotlin.Unit> {
    // Sets or steps the counter; the hour steps wrap around 24.
    override operator fun invoke() {
        when (kind) {
            0 -> state.intValue = 0
            1 -> state.intValue = 1
            2 -> state.intValue = state.intValue + 1
            3 -> state.intValue = state.intValue + 10
            4 -> if (state.intValue == 0) {
                state.intValue = 1
            }
            // Adding 23 and taking the remainder steps back one hour without going negative: 0
            // becomes 23, 5 becomes 4.
            5 -> state.intValue = (state.intValue + 23) % 24
            6 -> state.intValue = (state.intValue + 1) % 24
            7 -> state.intValue = (state.intValue + 23) % 24
            else -> state.intValue = (state.intValue + 1) % 24
        }
    }
}
