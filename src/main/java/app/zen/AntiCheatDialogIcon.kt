/*
 * Draws the anti-cheat badge: a filled block icon tinted in the error colour, centred on a 48 dp
 * circle filled with the error-container colour. It matches the add-app warning badge in size and
 * colours and differs only in the icon.
 */
package app.zen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block

@Composable
fun AntiCheatDialogIcon(colorScheme: ColorScheme) {
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(colorScheme.errorContainer),
        contentAlignment = Alignment.Center
    ) {
        // The null content description makes accessibility services treat the icon as decorative.
        Icon(
            imageVector = Icons.Filled.Block,
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = colorScheme.error
        )
    }
}
