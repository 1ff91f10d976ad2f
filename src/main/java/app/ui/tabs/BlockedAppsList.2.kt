package app.ui.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evtelix.app.ui.main.InstalledAppItem

/**
 * Column of installed apps with their toggle state and counts, separated by dividers.
 */

@Composable
internal fun BlockedAppsList(
    colorScheme: ColorScheme,
    apps: List<InstalledAppItem>,
    toggles: Map<String, Boolean>,
    enabled: Boolean,
    usageCounts: Map<String, Int>,
    onToggle: (InstalledAppItem) -> Unit,
    onAction: @Composable (InstalledAppItem) -> Unit,
) {
    Column {
        // A package with no entry in toggles counts as off. A missing usage count is passed on as
        // null, not zero.
        apps.forEachIndexed { i, item ->
            AppRowItem(
                item = item,
                enabled = toggles[item.packageName] ?: false,
                isEnabled = enabled,
                count = usageCounts[item.packageName],
                onAction = { onToggle(item) },
                itemContent = onAction,
            )
            // Dividers go only between rows, never after the last one. An empty list draws nothing
            // at all.
            if (i < apps.size - 1) {
                HorizontalDivider(
                    modifier = Modifier.padding(start = 72.dp),
                    thickness = 0.5.dp,
                    color = colorScheme.surfaceVariant,
                )
            }
        }
    }
}
