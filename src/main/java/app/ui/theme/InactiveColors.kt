package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Colours of a status block while it is off (muted container and text). */
class InactiveColors(
    val container: Color,
    val content: Color,
    val contentVariant: Color,
)
