/*
 * Draws the tracker section heading inside a lazy list item: a 16dp gap followed by a small, bold,
 * letter-spaced label in the scheme's onSurfaceVariant colour.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.astra.distractionblocker.R

@Composable
internal fun LazyItemScope.AnalyticsTrackerHeader(
    colorScheme: ColorScheme
) {
    Spacer(modifier = Modifier.height(16.dp))
    // The explicit fontSize, fontWeight and letterSpacing override those values from labelLarge,
    // so the style supplies only what is not set here.
    Text(
        text = stringResource(R.string.tracker_section_title),
        style = MaterialTheme.typography.labelLarge,
        color = colorScheme.onSurfaceVariant,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.8.sp,
        modifier = Modifier.padding(start = 6.dp, bottom = 10.dp)
    )
}
