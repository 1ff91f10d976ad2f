/*
 * Shows a card for picking a schedule's start and end hours, with the start on the left and the
 * end on the right, split by a thin divider. The caller owns the four MutableIntState holders, and
 * this card writes into them directly. Its buttons change only the hours, while the minutes are
 * only displayed. Each hour wraps around within 0 to 23.
 */
package app.zen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.astra.distractionblocker.R

/**
 * The arrow buttons work only when enabled is true and locked is false. When they are disabled,
 * the times are still displayed.
 */
@Composable
internal fun ZenScheduleTimeCard(
    colorScheme: ColorScheme,
    fromHour: MutableIntState,
    fromMinute: MutableIntState,
    enabled: Boolean,
    locked: Boolean,
    toHour: MutableIntState,
    toMinute: MutableIntState
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(18.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The hour and the minute are passed as format arguments to the string resource, so
            // the resource controls how the time looks.
            Text(
                text = stringResource(R.string.zen_schedule_from, fromHour.intValue, fromMinute.intValue),
                color = colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            Row(
                modifier = Modifier.padding(top = 6.dp),                                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The lambda is remembered, so it is built once. It reads the state when clicked,
                // so it always uses the current hour. Example: 23 + 1 = 24, and 24 % 24 = 0, so
                // the hour wraps to midnight.
                IconButton(
                    onClick = remember { { fromHour.intValue = (fromHour.intValue + 1) % 24 } },
                    enabled = enabled && !locked,
                    content = { androidx.compose.material3.Icon(Icons.Default.KeyboardArrowUp, null) }
                )
                // The button adds 23 instead of subtracting 1. In Kotlin, % keeps the sign of the
                // left side, so -1 % 24 would give -1. Example: 0 + 23 = 23, and 23 % 24 = 23.
                IconButton(
                    onClick = remember { { fromHour.intValue = (fromHour.intValue + 23) % 24 } },
                    enabled = enabled && !locked,
                    content = { androidx.compose.material3.Icon(Icons.Default.KeyboardArrowDown, null) }
                )
            }
        }

        // Vertical divider between the two columns
        Box(modifier = Modifier.height(40.dp).width(1.dp).background(colorScheme.surfaceVariant))

        // The end-hour column mirrors the start column. Nothing here checks that the end comes
        // after the start, so a range that crosses midnight can be chosen.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.zen_schedule_to, toHour.intValue, toMinute.intValue),
                color = colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            Row(
                modifier = Modifier.padding(top = 6.dp),                                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                IconButton(
                    onClick = remember { { toHour.intValue = (toHour.intValue + 1) % 24 } },
                    enabled = enabled && !locked,
                    content = { androidx.compose.material3.Icon(Icons.Default.KeyboardArrowUp, null) }
                )
                // This button uses the same +23 wrap as the start column, so 0 goes back to 23.
                IconButton(
                    onClick = remember { { toHour.intValue = (toHour.intValue + 23) % 24 } },                   enabled = enabled && !locked,
                    content = { androidx.compose.material3.Icon(Icons.Default.KeyboardArrowDown, null) }
                )
            }
        }
    }
}
