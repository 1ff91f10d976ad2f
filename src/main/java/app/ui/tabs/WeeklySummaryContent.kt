/*
 * Renders a weekly summary card with a title, a pluralised total line and a row of per-day
 * columns. Each column shows a count, a bar and a narrow weekday name. Each bar is sized by its
 * count relative to maxCount, which the caller supplies. total is displayed as given, not summed
 * from days. The last entry in days is drawn in the primary colour and the rest in surfaceVariant.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.astra.distractionblocker.R
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

@Composable
internal fun WeeklySummaryContent(
    colorScheme: ColorScheme,
    total: Int,
    days: List<Pair<LocalDate, Int>>,
    maxCount: Int,
) {
    Column(modifier = Modifier.padding(20.dp)) {
        Text(
            text = stringResource(R.string.week_title),
            color = colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
        )
        // total is passed twice: once to choose the plural form and once to fill the number into
        // the string.
        Text(
            text = pluralStringResource(R.plurals.week_total, total, total),
            color = colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(14.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each pair is destructured into its date and count. Weight 1f gives every column an
            // equal share of the width, whatever the number of entries.
            days.forEachIndexed { index, (day, count) ->
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = count.toString(),
                        color = colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    Spacer(Modifier.height(4.dp))
                    // This fixed-height box aligns its child to the bottom, so bars of different
                    // heights share one baseline and grow upward.
                    Box(
                        modifier = Modifier
                            .height(summaryBarWidth)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        // Bar height is scaled against the busiest day, with a minimum height.
                        val barHeight = (summaryBarWidth * count / maxCount)
                            .coerceAtLeast(summaryBarSpacing)
                        // With count 3 and maxCount 6, barHeight is half of summaryBarWidth. Dp
                        // arithmetic is floating point, so a count of 1 against 3 gives a third
                        // rather than truncating to zero. A count of 0 is raised to
                        // summaryBarSpacing, so empty days still show a stub. The bar spans 70
                        // percent of the column width, with 8dp rounded corners.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(0.7f)
                                .height(barHeight)
                                .clip(RoundedCornerShape(8.dp))
                                .background(
                                    if (index == days.lastIndex) {
                                        // Only the final position in days is highlighted, whatever
                                        // date it holds.
                                        colorScheme.primary
                                    } else {
                                        colorScheme.surfaceVariant
                                    },
                                ),
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                    // The narrow form in the default locale is usually one letter, for example M
                    // for Monday in English, so it fits narrow columns.
                    Text(
                        text = day.dayOfWeek.getDisplayName(TextStyle.NARROW, Locale.getDefault()),
                        color = colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
    }
}
