package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Colours of the missing-permissions card. background and border are also read from Java, so they
 * are kept as packed colour values (ULong bits, as Compose passes colours).
 */
class PermissionColors(
    @JvmField val background: Long,
    @JvmField val border: Long,
    val iconBackground: Color,
    val accent: Color,
    val surfaceColor: Color,
    val bodyColor: Color,
) {
    companion object {
        fun of(colors: ColorScheme, dark: Boolean): PermissionColors {
            val accent = if (dark) Color(0xFFFFB74D) else Color(0xFFE65100)
            return PermissionColors(
                background = accent.copy(alpha = if (dark) 0.12f else 0.08f).value.toLong(),
                border = accent.copy(alpha = 0.4f).value.toLong(),
                iconBackground = accent.copy(alpha = 0.16f),
                accent = accent,
                surfaceColor = colors.onSurface,
                bodyColor = colors.onSurfaceVariant,
            )
        }
    }
}

/** Provided by theme.AppTheme; read through PermissionColorsProvider. */
val LocalPermissionColors = staticCompositionLocalOf {
    PermissionColors(
        Color(0x14E65100).value.toLong(), Color(0x66E65100).value.toLong(),
        Color(0x29E65100), Color(0xFFE65100), Color(0xFF141412), Color(0xFF5C5A52),
    )
}
