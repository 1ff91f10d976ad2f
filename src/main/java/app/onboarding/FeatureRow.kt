/*
 * Draws one feature point as a row. It has a tinted 36dp circle holding an 18dp icon, a 12dp gap,
 * then a column with a bold 14sp title over a 12sp description. Both texts take their colours from
 * the current scheme.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One point of the accessibility page: an icon in a circle, then a bold title above its
 * description.
 */
@Composable
fun FeatureRow(icon: ImageVector, title: String, description: String) {
    val colors = MaterialTheme.colorScheme
    // Top alignment keeps the icon beside the title when the description wraps onto several lines.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // A 36dp circle around an 18dp icon leaves 9dp of colour on each side.
        Box(
            modifier = Modifier.size(36.dp).background(colors.primaryContainer, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // Decorative: the title beside it names the point.
            Icon(icon, null, Modifier.size(18.dp), tint = colors.onPrimaryContainer)
        }
        Spacer(Modifier.width(12.dp))
        // The weight gives the text whatever width is left after 36dp plus 12dp, so long text
        // wraps instead of pushing the row wider.
        Column(Modifier.weight(1f)) {
            Text(title, color = colors.onSurface, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(2.dp))
            // A 16sp line height for 12sp text spaces wrapped lines evenly.
            Text(description, color = colors.onSurfaceVariant, fontSize = 12.sp, lineHeight = 16.sp)
        }
    }
}
