package app.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evtelix.app.data.db.entity.AppUsageLog

/** The week card: closes per day for the last seven days (drawn by WeeklySummaryKt). */
@Composable
fun WeeklySummaryCard(entries: List<AppUsageLog>, modifier: Modifier = Modifier) {
    WeeklySummaryKt.WeeklySummaryCard(entries, modifier, currentComposer, 0, 0)
}

internal val summaryBarWidth: Dp get() = WeeklySummaryKt.summaryBarWidth.dp

internal val summaryBarSpacing: Dp get() = WeeklySummaryKt.summaryBarSpacing.dp
