package overlay

import androidx.compose.runtime.Composable
import app.ui.companion.CompanionStage

/**
 * The first page of the pause: one guided breath with the companion before the questions. When
 * the breath ends [onStart] opens the questions; [onClose] closes the app instead.
 */
@Composable
fun OpeningCountPage(
    targetAppName: String,
    stage: CompanionStage,
    closeRequests: Int,
    onStart: () -> Unit,
    onClose: () -> Unit,
) {
    BreathingStep(targetAppName, stage, closeRequests, onStart, onClose)
}
