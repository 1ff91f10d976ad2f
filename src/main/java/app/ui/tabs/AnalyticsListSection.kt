/*
 * Shows the weekly summary card for the given usage log entries as a lazy list item, with 14dp of
 * space below it.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evtelix.app.data.db.entity.AppUsageLog

@Composable
fun LazyItemScope.AnalyticsListSection(entries: List<AppUsageLog>) {
    WeeklySummaryCard(
        entries = entries,
        modifier = Modifier.padding(bottom = 14.dp),
    )
}
