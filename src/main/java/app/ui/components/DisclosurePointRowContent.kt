/*
 * Draws one disclosure point as a composable object: a tinted icon in a circular badge, then a
 * title over a description. Colors come from the passed ColorScheme, while text styles come from
 * MaterialTheme.typography.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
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

class DisclosurePointRowContent(
    private val colorScheme: ColorScheme,
    private val icon: ImageVector,
    private val title: String,
    private val description: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 32dp circle centers a 16dp icon, leaving 8dp on each side. The icon has no content
        // description, so only the texts describe the point.
        Box(
            modifier = Modifier.size(32.dp)
                .background(colorScheme.surface, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, null, Modifier.size(16.dp), tint = colorScheme.primary)
        }
        Spacer(Modifier.width(10.dp))
        // weight(1f) gives the column all the width left after the 32dp badge and the 10dp gap, so
        // long text wraps instead of pushing past the row.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
            // The explicit fontSize and fontWeight override those of the typography style, which
            // supplies the other text attributes.
            Text(title, color = colorScheme.onSurface, fontSize = 13.sp, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            Spacer(Modifier.height(2.dp))
            Text(description, color = colorScheme.onSurfaceVariant, fontSize = 11.sp, lineHeight = 15.sp, style = MaterialTheme.typography.bodySmall)
        }
    }
}
