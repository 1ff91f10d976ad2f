/*
 * Supplies the text inside a text button, choosing the string and its colour from an integer
 * action code passed at construction.
 */
package app.ui.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.astra.distractionblocker.R


class TextButtonContent(
    private val action: Int,
    private val colorScheme: ColorScheme,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(a: RowScope) {
        // Code 0 shows the not-now label and code 1 the gallery label in onSurface. Any other
        // value, such as 2 or -1, falls through to the close label.
        when (action) {
            0    -> Text(stringResource(R.string.upsell_not_now),              color = colorScheme.onSurfaceVariant)
            1    -> Text(stringResource(R.string.settings_companion_gallery),  color = colorScheme.onSurface)
            else -> Text(stringResource(R.string.overlay_btn_close),           color = colorScheme.onSurfaceVariant)
        }
    }
}
