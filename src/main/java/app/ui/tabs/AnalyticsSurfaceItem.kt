/*
 * Wraps the analytics list in a full-width, rounded surface as one lazy list item. The surface
 * uses the scheme's surface color and has no elevation or border.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.evtelix.app.data.db.entity.AppUsageLog
import java.text.SimpleDateFormat

/**
 * visibleLogs and allLogs are passed along separately, and this composable neither filters one
 * from the other nor checks that they match.
 */
@Composable
fun LazyItemScope.AnalyticsSurfaceItem(
    colorScheme: ColorScheme,
    visibleCount: MutableIntState,
    dateFormat: SimpleDateFormat,
    visibleLogs: List<AppUsageLog>,
    allLogs: List<AppUsageLog>,
) {
    // Both elevations are zero, so the card sits flat and is set apart only by its 28dp corners
    // and the surface color.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
        color = colorScheme.surface,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = null,
    ) {
        // The count and the formatter pass through unchanged, so the list reads and writes the
        // caller's visibleCount.
        AnalyticsList(
            colorScheme = colorScheme,
            visibleCount = visibleCount,
            dateFormat = dateFormat,
            visibleLogs = visibleLogs,
            allLogs = allLogs,
        )()
    }
}
