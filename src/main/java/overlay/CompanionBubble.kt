package overlay

import androidx.compose.runtime.Composable
import app.ui.companion.CompanionStage

/**
 * The companion with a speech bubble holding [text]. Once the user asks to close the app
 * ([closeRequests] above 0) the companion turns proud.
 */
@Composable
fun CompanionBubble(text: String, stage: CompanionStage, closeRequests: Int) {
    OverlayCompanionRow(text, stage, closeRequests)
}
