package app.ui.companion

import androidx.compose.ui.graphics.Color
import app.locker.LockerPalette

/**
 * A (Char) -> Color function that maps a palette token to its color
 * (using the precomputed tints).
 */
class PaletteColorMapper(
    private val palette: LockerPalette,
    private val highlight: Color,
    private val midtone: Color,
    private val shadow: Color,
    private val outline: Color,
) : (Char) -> Color {
    /**
     * Delegates to the renderer's pickColor, so accessory pixels follow the same token-to-color
     * rules as the body.
     */
    override operator fun invoke(c: Char): Color =
        CompanionPetRenderer.pickColor(
            palette, highlight, midtone, shadow, outline, c,
        )
}
