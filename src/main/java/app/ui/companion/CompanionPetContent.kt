package app.ui.companion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.locker.LockerPalette

/**
 * Redraws the companion with the captured arguments when its scope recomposes.
 */
class CompanionPetContent(
    private val species: DetoxStats,
    private val mood: CompanionMood,
    private val palette: LockerPalette,
    private val modifier: Modifier,
    private val layout: CompanionImageSource,
    private val happiness: Float,
    private val accessory: Accessory?,
    private val animated: Boolean,
    private val tick: Int,
    private val progressSource: () -> Float,
) {
    /**
     * The captured tick is passed as a fixed frame, so each instance draws the same frame until it
     * is replaced.
     */
    @Composable
    operator fun invoke() {
            CompanionCanvas.DrawCompanion(
                species, mood, palette, modifier,
                layout = layout,
                happiness = happiness,
                accessory = accessory,
                animate = animated,
                frame = tick,
                progressSource = progressSource,
            )
    }
}
