package app.ui.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evtelix.app.ui.main.InstalledAppItem
import kotlin.jvm.internal.Lambda

/**
 * Column of installed app rows, separated by indented dividers.
 */
class BlockedAppsListContent(
    val colorScheme: ColorScheme,
    val apps: List<InstalledAppItem>,
    val blockedStates: Map<String, Boolean>,
    val usageCounts: Map<String, Int?>,
    val onItemToggle: (InstalledAppItem) -> Unit,
    val itemActions: (String, String, Boolean) -> Unit,
    val isSubscriptionActive: Boolean,
) : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // An empty app list renders an empty column.
        Column {
            apps.forEachIndexed { index, app ->
                val isBlocked = blockedStates[app.packageName] ?: false
                val count = usageCounts[app.packageName]
                AppRowItem(
                    item = app,
                    isBlocked = isBlocked,
                    showPackage = isSubscriptionActive,
                    budget = count,
                    onBudgetClick = { onItemToggle(app) },
                    onToggle = itemActions,
                )
                // Dividers go only between rows, none after the last. They are indented 72dp from
                // the start.
                if (index < apps.size - 1) {
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 72.dp),
                        thickness = 0.5.dp,
                        color = colorScheme.surfaceVariant,
                    )
                }
            }
        }
    }
}
