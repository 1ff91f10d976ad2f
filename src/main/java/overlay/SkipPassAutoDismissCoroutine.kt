package overlay

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun autoDismissSkipPass(
    showUpdateDialog: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    // Checked only before the delay, not again after it.
    if (showUpdateDialog.value) {
        delay(350)
        onDismiss()
    }
}
