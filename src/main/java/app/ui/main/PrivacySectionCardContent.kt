/*
 * Lays out one card section: a header row with a small circular icon badge beside a bold title,
 * and body text below it. Colors come only from the passed colorScheme, while base text styles
 * come from the ambient MaterialTheme typography.
 */
package app.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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

@Composable
fun PrivacySectionCardContent(
    colorScheme: ColorScheme,
    icon: ImageVector,
    title: String,
    body: String
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 32dp circle filled with the surface color holds a centered 16dp icon, which leaves
            // 8dp of padding on each side.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(colorScheme.surface, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The contentDescription is null, so accessibility services skip the icon and rely
                // on the title text.
                Icon(icon, null, modifier = Modifier.size(16.dp), tint = colorScheme.onSurface)
            }
            Spacer(Modifier.width(10.dp))
            // The explicit fontSize and fontWeight override the values in titleMedium, and the
            // style's other attributes still apply.
            Text(
                title,
                color = colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Spacer(Modifier.height(8.dp))
        // An 18sp line height on 12sp text gives 1.5x line spacing for multi-line body copy.
        Text(
            body,
            color = colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            lineHeight = 18.sp,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
