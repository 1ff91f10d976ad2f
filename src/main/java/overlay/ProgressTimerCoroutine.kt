/*
 * Updates shared Compose state from a coroutine. While running, it recomputes progress about every
 * 16 ms. If called while the timer is neither running nor finished, it resets progress to 0. A
 * stop during the run only ends the loop and leaves progress where it was.
 */
package overlay

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Fills the progress over 1.5 s while the timer runs, then marks it finished
suspend fun runProgressTimer(
    isTimerRunning: MutableState<Boolean>,
    isFinished: MutableState<Boolean>,
    progressValue: MutableFloatState
) {
    if (isTimerRunning.value && !isFinished.value) {
        val startTime = System.currentTimeMillis()
        val duration = 1500L
        while (isTimerRunning.value && !isFinished.value) {
            val elapsed = System.currentTimeMillis() - startTime
            // For example, 750 ms elapsed gives 0.5. coerceIn keeps any overshoot from the delay
            // from pushing the value past 1.
            progressValue.floatValue = (elapsed.toFloat() / duration).coerceIn(0f, 1f)
            if (elapsed >= duration) {
                progressValue.floatValue = 1f
                isFinished.value = true
                break
            }
            delay(16)
        }
    } else if (!isFinished.value) {
        progressValue.floatValue = 0f
    }
}
