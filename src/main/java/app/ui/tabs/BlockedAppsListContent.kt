/*
 * Renders every installed app as a row in one column, looking up each row's blocked flag and
 * budget by package name from the two maps. A thin, indented divider is drawn between consecutive
 * rows. A budget click passes the row's app to the budget callback, while toggles go unchanged to
 * the shared toggle callback.
 */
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
    val blockedByPackage: Map<String, Boolean>,
    val budgetsByPackage: Map<String, Int?>,
    val onBudgetClick: (InstalledAppItem) -> Unit,
    val onToggle: (String, String, Boolean) -> Unit,
    val showPackageNames: Boolean,
) : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            apps.forEachIndexed { index, app ->
                val isBlocked = blockedByPackage[app.packageName] ?: false
                // A missing key and a stored null both give a null budget.
                val budget = budgetsByPackage[app.packageName]
                AppRowItem(
                    item = app,
                    isBlocked = isBlocked,
                    showPackage = showPackageNames,
                    budget = budget,
                    onBudgetClick = { onBudgetClick(app) },
                    onToggle = onToggle,
                )
                // Skips the divider after the last row, so with three apps dividers follow only
                // indexes 0 and 1.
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
