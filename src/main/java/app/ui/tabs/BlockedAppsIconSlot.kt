/*
 * Draws a decorative 20dp filled Block icon tinted with the given scheme's onSurfaceVariant; the
 * null contentDescription keeps screen readers from announcing it.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block

@Composable
fun BlockedAppsIconSlot(scheme: ColorScheme) {
    Icon(
        imageVector = Icons.Filled.Block,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = scheme.onSurfaceVariant
    )
}
