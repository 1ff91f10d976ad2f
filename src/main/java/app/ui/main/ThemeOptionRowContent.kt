/*
 * Draws one label row for a theme choice, with a bolder label and a trailing check icon when the
 * choice is selected.
 */
package app.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

@Composable
fun ThemeOptionRowContent(
    selected: Boolean,
    colorScheme: ColorScheme,
    label: String,
) {
    // SpaceBetween pushes the label to the start and the icon to the end; when unselected, the
    // label sits alone at the start.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When selected, the text uses onPrimary. This row draws no background of its own, so that
        // contrast depends on whatever the caller draws behind it.
        Text(
            text = label,
            color = if (selected) colorScheme.onPrimary else colorScheme.onSurface,
            fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
        )
        if (selected) {
            // The null contentDescription means the icon adds no spoken text for accessibility
            // services.
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = colorScheme.onPrimary
            )
        }
    }
}
