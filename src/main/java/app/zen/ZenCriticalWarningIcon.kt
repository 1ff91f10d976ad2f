/*
 * Draws a 48dp circular badge filled with errorContainer, with a 28dp warning icon tinted in the
 * error color at its center.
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
fun ZenCriticalWarningIcon(colorScheme: ColorScheme) {
    // Clip is applied before background, so the fill is painted only inside the circle. In the
    // other order the whole 48dp square would be filled.
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(colorScheme.errorContainer),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = colorScheme.error,
        )
    }
}
