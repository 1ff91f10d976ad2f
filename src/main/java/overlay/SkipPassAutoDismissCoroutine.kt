/*
 * Calls onConfirm 350 ms after it is called with unlocked true; otherwise it does nothing.
 */
package overlay

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun autoDismissSkipPass(
    unlocked: MutableState<Boolean>,
    onConfirm: () -> Unit
) {
    if (unlocked.value) {
        delay(350)
        onConfirm()
    }
}
