/*
 * Draws a single privacy-policy row made of a circled shield, a title with a subtitle, and a
 * trailing info icon. All colours come from the passed ColorScheme, and only the text styles are
 * read from MaterialTheme. The row sets no click handler, so any tap behaviour must come from the
 * caller's container.
 */
package app.ui.tabs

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Shield
import com.astra.distractionblocker.R

@Composable
internal fun PermissionsTabPrivacyContent(colorScheme: ColorScheme) {
    // SpaceBetween pushes the info icon to the far end. Because the inner row is weighted, the two
    // ends meet anyway.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives this group all the width left after the fixed 20dp info icon, so long
        // text shrinks instead of pushing the icon out.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 40dp circle with a centred 20dp icon leaves 10dp of background on each side.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(colorScheme.surfaceVariant, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The description is null, so accessibility services skip this decorative shield
                // and the title text carries the meaning.
                Icon(
                    imageVector = Icons.Filled.Shield,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = colorScheme.onSurface
                )
            }
            Spacer(modifier = Modifier.width(14.dp))
            // This nested weight fills what remains after the 40dp circle and the 14dp spacer. The
            // 8dp end padding keeps the text off the info icon.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                // The title is capped at one line and ellipsized, and the explicit fontSize and
                // fontWeight override the titleMedium values.
                Text(
                    text = stringResource(R.string.privacy_policy_dialog_title),
                    style = MaterialTheme.typography.titleMedium,
                    fontSize = 15.sp, fontWeight = FontWeight.Bold,
                    color = colorScheme.onSurface,
                    maxLines = 1, overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(2.dp))
                // The subtitle may wrap to two lines at a 16sp line height before it is
                // ellipsized.
                Text(
                    text = stringResource(R.string.privacy_policy_subtitle),
                    style = MaterialTheme.typography.bodyMedium,
                    fontSize = 12.sp,
                    color = colorScheme.onSurfaceVariant,
                    maxLines = 2, overflow = TextOverflow.Ellipsis,
                    lineHeight = 16.sp
                )
            }
        }
        // This icon is also decorative, with no description and no click handler.
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = colorScheme.onSurfaceVariant
        )
    }
}
