/*
 * Draws one settings row for the locker: a rounded icon tile, a bold title with a smaller
 * description under it, and a chevron at the far end. Every color comes from the ColorScheme
 * passed in, while the text styles come from MaterialTheme.typography with explicit size
 * overrides. The row has no click modifier of its own, so any tap handling must come from where it
 * is placed.
 */
package app.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Checkroom
import androidx.compose.material.icons.filled.ChevronRight
import com.astra.distractionblocker.R

@Composable
fun LockerSettingsItem(colorScheme: ColorScheme) {
    // SpaceBetween only takes effect because the inner row below is weighted, which keeps the
    // chevron pinned to the trailing edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives this group all the width the chevron leaves, so a long description wraps
        // instead of pushing the chevron out of the row.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clip comes before background so the fill follows the 12 dp corners; in the reverse
            // order the tile would be painted square.
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colorScheme.primary),
                contentAlignment = Alignment.Center
            ) {
                // Null description marks the glyph as decorative, since the title text next to it
                // already names the item.
                Icon(
                    imageVector = Icons.Filled.Checkroom,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = colorScheme.onPrimary
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                // The explicit 15 sp size replaces only the size from titleMedium and keeps the
                // rest of that style.
                Text(
                    text = stringResource(R.string.settings_locker_title),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    fontSize = 15.sp,
                    color = colorScheme.onSurface
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = stringResource(R.string.settings_locker_desc),
                    style = MaterialTheme.typography.bodyMedium,
                    fontSize = 12.sp,
                    color = colorScheme.onSurfaceVariant,
                    lineHeight = 16.sp
                )
            }
        }
        // The chevron is decorative as well, so screen readers skip it.
        Icon(
            imageVector = Icons.Filled.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = colorScheme.onSurfaceVariant
        )
    }
}
