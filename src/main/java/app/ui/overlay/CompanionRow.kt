package app.ui.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.companion.CompanionStage
import overlay.OverlayCompanionRow

/**
 * The overlay's companion row (ComposeActionLambda kind 8, its restart): the companion at [stage]
 * beside [name]'s text, proud once [closeRequests] is above 0.
 */
@Suppress("UNCHECKED_CAST")
fun CompanionRow(name: String, stage: CompanionStage, closeRequests: Int, composer: Composer, changed: Int) {
    val row: @Composable () -> Unit = { OverlayCompanionRow(name, stage, closeRequests) }
    (row as (Composer, Int) -> Unit)(composer, changed)
}
