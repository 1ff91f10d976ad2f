/*
 * Renders the companion_gallery_close string as text in the theme's onSurface color; it handles no
 * clicks itself.
 */
package app.ui.companion

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.astra.distractionblocker.R

@Composable
fun CloseButtonLabel() {
    Text(
        text = stringResource(R.string.companion_gallery_close),
        color = MaterialTheme.colorScheme.onSurface,
    )
}
