/*
 * Draws the minutes card of the analytics bento as one left-aligned column padded 22.dp on every
 * side. It shows a round tinted badge holding an hourglass icon, then the minute count as a large
 * bold headline, then a bold title and a muted subtitle. Every colour comes from the passed
 * colorScheme. Only the headline depends on minutes; the title and subtitle are fixed resources.
 */
package app.ui.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HourglassBottom
import androidx.compose.foundation.shape.RoundedCornerShape
import com.astra.distractionblocker.R

/** Minutes bento: icon (22.dp), headline, title, subtitle. */
@Composable
internal fun AnalyticsMinutesContent(colorScheme: ColorScheme, minutes: Int) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(22.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // RoundedCornerShape(50) is a percentage, so on the 42.dp square the corners meet and the
    // badge becomes a circle. clip comes before background, so the 8% alpha onSurface tint is
    // painted only inside that circle.
    Box(
        modifier = Modifier
            .size(42.dp)
            .clip(RoundedCornerShape(50))
            .background(colorScheme.onSurface.copy(alpha = 0.08f)),
        contentAlignment = Alignment.Center
    ) {
        // The icon is decorative, with no content description. At 22.dp centred in the 42.dp
        // badge, it leaves 10.dp of tint on each side.
        Icon(
            imageVector = Icons.Filled.HourglassBottom,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = colorScheme.onSurface
        )
    }
    Spacer(modifier = Modifier.height(18.dp))
    // minutes is passed as the format argument of the unit string, so a value of 45 is inserted as
    // 45 into that resource. The explicit fontSize and fontWeight take precedence over the same
    // values in headlineLarge.
    Text(
        text = stringResource(R.string.bento_minutes_unit, minutes),
        color = colorScheme.onSurface,
        fontSize = 34.sp,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.headlineLarge
    )
    Spacer(modifier = Modifier.height(4.dp))
    Text(
        text = stringResource(R.string.bento_minutes_title),
        color = colorScheme.onSurface,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
        style = MaterialTheme.typography.titleMedium
    )
    Text(
        text = stringResource(R.string.bento_minutes_subtitle),
        color = colorScheme.onSurfaceVariant,
        fontSize = 12.sp,
        style = MaterialTheme.typography.bodyMedium
    )
}
