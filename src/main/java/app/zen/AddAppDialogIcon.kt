/*
 * Draws a warning badge: a filled warning icon tinted in the error colour, centred on a circle
 * filled with the error-container colour. The colours come from the passed scheme rather than from
 * the theme.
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
import androidx.compose.material.icons.filled.Warning

@Composable
fun AddAppDialogIcon(colorScheme: ColorScheme) {
    // The 28 dp icon inside the 48 dp circle leaves a 10 dp margin on every side.
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(colorScheme.errorContainer),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = colorScheme.error
        )
    }
}
