package theme

import androidx.compose.ui.graphics.Color

/** Fixed brand colours that stay the same in light and dark. */
object ThemeColors {
    val accent = Color(0xFFF9DC24)
    val ink = Color(0xFF141412)
    val paper = Color(0xFFFFFFFF)
}
