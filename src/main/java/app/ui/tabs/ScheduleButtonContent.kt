/*
 * Lays out the schedule button's content in a row: a small schedule icon, an 8dp gap, then the
 * semibold label text.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import com.astra.distractionblocker.R

/**
 * The RowScope receiver means it can only be called inside a Row, such as a button's content slot.
 */
@Composable
fun RowScope.ScheduleButtonContent(colors: ColorScheme) {
    // The icon has no content description, so accessibility services read only the label, and it
    // uses the same onSurface color as the text.
    Icon(
        imageVector = Icons.Filled.Schedule,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = colors.onSurface,
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text(
        text = stringResource(R.string.zen_schedule_btn),
        color = colors.onSurface,
        fontWeight = FontWeight.SemiBold,
    )
}
