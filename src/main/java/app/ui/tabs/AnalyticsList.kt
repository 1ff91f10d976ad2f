package app.ui.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evtelix.app.data.db.entity.AppUsageLog
import java.text.SimpleDateFormat

/**
 * Analytics recent-logs card with optional "load more" control.
 */
internal class AnalyticsList(
    private val colorScheme: ColorScheme,
    private val visibleCount: MutableIntState,
    private val dateFormat: SimpleDateFormat,
    private val visibleLogs: List<AppUsageLog>,
    private val allLogs: List<Any>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        androidx.compose.foundation.layout.Column(Modifier) {
            // Each log gets a row, with dividers only between rows, never after the last one. An
            // empty list draws no rows.
            visibleLogs.forEachIndexed { i, log ->
                app.ui.tabs.LogRowItem(log, dateFormat)
                if (i < visibleLogs.size - 1) {
                    androidx.compose.material3.HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 18.dp),
                        thickness = 0.5.dp,
                        color = colorScheme.surfaceVariant
                    )
                }
            }
            // The button shows only while visibleCount is below allLogs.size. It gets its own
            // leading divider, even when there are no log rows.
            if (visibleCount.intValue < allLogs.size) {
                androidx.compose.material3.HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 18.dp),
                    thickness = 0.5.dp,
                    color = colorScheme.surfaceVariant
                )
                // The click lambda is remembered without keys, so it keeps the visibleCount it was
                // first built with across recompositions.
                androidx.compose.material3.TextButton(
                    onClick = remember { app.locker.HourStepperLambda(visibleCount, 3) },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                    content = { app.ui.tabs.LoadMoreButtonContent(colorScheme).invoke(this) }
                )
            }
        }
    }
}
