/*
 * Draws one settings row with a bold title and a smaller description stacked on the left and a
 * school icon on the right. All of its colors come from the ColorScheme passed in. It takes no
 * click handler or modifier, so any tap behavior must come from whatever contains it.
 */
package app.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import com.astra.distractionblocker.R

@Composable
fun SettingsTutorialSection(colorScheme: ColorScheme) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the 20dp icon leaves, so a long
        // description wraps instead of pushing the icon off the row.
        Column(modifier = Modifier.weight(1f)) {
            // fontSize and fontWeight passed directly take precedence over the same values in
            // titleMedium, so the style supplies only what they leave unset.
            Text(
                stringResource(R.string.settings_tutorial_title),
                color = colorScheme.onSurface,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            // The 2dp gap keeps the title and description grouped as one block.
            Spacer(modifier = Modifier.height(2.dp))
            // As with the title, the explicit 12sp size and 16sp line height override bodyMedium's
            // values.
            Text(
                stringResource(R.string.settings_tutorial_desc),
                color = colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // A null contentDescription lets screen readers skip the icon as decorative, so the row is
        // announced only through its two texts.
        Icon(
            Icons.Filled.School,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = colorScheme.onSurfaceVariant
        )
    }
}
