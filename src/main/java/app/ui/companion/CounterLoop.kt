/*
 * When enabled, increments count every 200 ms until its coroutine is cancelled.
 */
package app.ui.companion

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun CounterLoop(enabled: Boolean, count: MutableIntState) {
    while (enabled) {
        delay(200)
        count.intValue = count.intValue + 1
    }
}
