/*
 * Shows an 18 dp close (X) icon in the scheme's onSurfaceVariant color, with a localized label
 * that screen readers announce.
 */
package app.ui.main

import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import com.astra.distractionblocker.R

@Composable
fun PrivacyCloseIcon(colorScheme: ColorScheme) {
    // Only the glyph is drawn here; the tap target and the close action belong to the caller.
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(R.string.common_close),
        modifier = Modifier.size(18.dp),
        tint = colorScheme.onSurfaceVariant
    )
}
