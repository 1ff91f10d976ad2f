package app.ui.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evtelix.app.ui.main.InstalledAppItem

@Composable
fun BlockedAppsList(
    installedApps: List<InstalledAppItem>,
    blockedByPackage: Map<String, Boolean>,
    enabled: Boolean,
    countsByPackage: Map<String, Int>,
    onToggle: (InstalledAppItem) -> Unit,
    onRowAction: ((ColumnScope, InstalledAppItem, Boolean) -> Unit)?,
    colorScheme: ColorScheme
) {
    Column {
        installedApps.forEachIndexed { index, item ->
            val isBlocked = blockedByPackage[item.packageName] ?: false
            AppRowItem(
                item = item,
                isBlocked = isBlocked,
                enabled = enabled,
                countToday = countsByPackage[item.packageName],
                onToggle = remember(onToggle, item) {
                    InstalledAppItemAction(onToggle, item)
                },
                onRowAction = onRowAction
            )
            // Dividers go only between rows. The last row gets none, and an empty list draws
            // nothing.
            if (index < installedApps.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(start = 72.dp),
                    thickness = 0.5.dp,
                    color = colorScheme.surfaceVariant
                )
            }
        }
    }
}
