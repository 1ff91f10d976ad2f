/*
 * Builds the top row of the detox time card from a time string the caller has already formatted
 * and two fixed resource strings. Colors come from the ColorScheme passed in, but typography still
 * comes from MaterialTheme. The class holds no state, so it shows whatever detoxTime held when the
 * instance was made.
 */
package app.ui.tabs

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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Shield
import com.astra.distractionblocker.R

/**
 * Header row of the detox time card: a shield badge, then the given time above fixed title and
 * subtitle strings.
 */
class BentoCardContent(
    private val colorScheme: ColorScheme,
    private val detoxTime: String,
) {

    @Composable
    operator fun invoke() {

        // The 22 dp padding applies on every side within the full width. Vertical centering keeps
        // the 48 dp badge level with the middle of the text column, however tall the column grows.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(22.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Round icon badge on a faint primary background
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(colorScheme.primary.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center,
            ) {
                // A null contentDescription keeps the shield out of accessibility announcements,
                // so screen readers read only the texts beside it.
                Icon(
                    imageVector = Icons.Filled.Shield,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colorScheme.primary,
                )
            }

            Spacer(Modifier.width(16.dp))

            // weight(1f) gives the column all the width left after the 48 dp badge and the 16 dp
            // spacer, so long strings wrap instead of pushing past the padding.
            Column(Modifier.weight(1f)) {
                // The explicit fontSize and fontWeight override those fields of headlineLarge.
                // Only the style's other attributes, such as font family and line height, still
                // apply.
                Text(
                    text = detoxTime,
                    color = colorScheme.onSurface,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineLarge,
                )
                Spacer(Modifier.height(2.dp))
                // The 18 sp lineHeight replaces titleMedium's own line height, which keeps the
                // title close under the large time.
                Text(
                    text = stringResource(R.string.detox_time_bento_title),
                    color = colorScheme.onSurface,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 18.sp,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The onSurfaceVariant color sets the subtitle apart from the two onSurface lines
                // above it.
                Text(
                    text = stringResource(R.string.detox_time_bento_subtitle),
                    color = colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
