/*
 * Chooses one of two fixed Material colour schemes from the caller's darkTheme flag. The chosen
 * scheme goes to MaterialTheme, and PermissionColors.of derives permission colours from it for
 * LocalPermissionColors, so composables below read permission colours built from the same scheme.
 * Only the listed roles are set; every other role keeps the library default for a light or dark
 * scheme.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import app.theme.LocalPermissionColors
import app.theme.PermissionColors

/**
 * The light scheme reuses ThemeColors ink for primary and the on-colours and ThemeColors paper for
 * onPrimary and onSecondary.
 */
private val LightColors = lightColorScheme(
    primary = ThemeColors.ink,
    onPrimary = ThemeColors.paper,
    primaryContainer = Color(0xFFEDEBE4),
    onPrimaryContainer = ThemeColors.ink,
    secondary = Color(0xFF5C5A52),
    onSecondary = ThemeColors.paper,
    background = Color(0xFFF7F6F2),
    onBackground = ThemeColors.ink,
    surface = Color(0xFFFFFFFF),
    onSurface = ThemeColors.ink,
    surfaceVariant = Color(0xFFEDEBE4),
    onSurfaceVariant = Color(0xFF5C5A52),
    outline = Color(0xFFD6D3C8),
    error = Color(0xFFD32F2F),
)

/**
 * In the dark scheme ink moves to surface, onPrimary and onSecondary, the reverse of its roles in
 * the light scheme.
 */
private val DarkColors = darkColorScheme(
    primary = Color(0xFFF5F4EF),
    onPrimary = ThemeColors.ink,
    primaryContainer = Color(0xFF2A2925),
    onPrimaryContainer = Color(0xFFF5F4EF),
    secondary = Color(0xFFB8B5AA),
    onSecondary = ThemeColors.ink,
    background = Color(0xFF080806),
    onBackground = Color(0xFFF5F4EF),
    surface = ThemeColors.ink,
    onSurface = Color(0xFFF5F4EF),
    surfaceVariant = Color(0xFF24231F),
    onSurfaceVariant = Color(0xFFB8B5AA),
    outline = Color(0xFF3A3934),
    error = Color(0xFFEF5350),
)

/** The app's Material theme, light or dark as the caller resolved it from ThemeMode. */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    val colors = if (darkTheme) DarkColors else LightColors
    // The provider wraps MaterialTheme and is given the same scheme and flag.
    CompositionLocalProvider(LocalPermissionColors provides PermissionColors.of(colors, darkTheme)) {
        MaterialTheme(colorScheme = colors, content = content)
    }
}
