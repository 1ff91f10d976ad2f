/*
 * Renders installed apps as a vertical list of rows separated by thin, indented dividers. Each row
 * gets its blocked flag and budget, looked up by package name, plus the showPackageNames setting.
 * Toggles go straight to onToggle. Two overloads build the same layout with different parameter
 * orders. The public one keeps one remembered click object per app, while the internal one builds
 * a fresh lambda on each composition.
 */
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
    showPackageNames: Boolean,
    budgetsByPackage: Map<String, Int?>,
    onBudgetClick: (InstalledAppItem) -> Unit,
    onToggle: (String, String, Boolean) -> Unit,
    colorScheme: ColorScheme
) {
    Column {
        installedApps.forEachIndexed { index, item ->
            val isBlocked = blockedByPackage[item.packageName] ?: false
            AppRowItem(
                item = item,
                isBlocked = isBlocked,
                showPackage = showPackageNames,
                budget = budgetsByPackage[item.packageName],
                onBudgetClick = remember(onBudgetClick, item) {
                    InstalledAppItemAction(onBudgetClick, item)
                },
                onToggle = onToggle
            )
            // Dividers go only between rows: three apps give two dividers, one app gives none, and
            // an empty list draws nothing at all.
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

/**
 * Column of installed apps with their toggle state and counts, separated by dividers.
 */

@Composable
internal fun BlockedAppsList(
    colorScheme: ColorScheme,
    apps: List<InstalledAppItem>,
    blockedByPackage: Map<String, Boolean>,
    showPackageNames: Boolean,
    budgetsByPackage: Map<String, Int?>,
    onBudgetClick: (InstalledAppItem) -> Unit,
    onToggle: (String, String, Boolean) -> Unit,
) {
    Column {
        // A package with no entry in blockedByPackage counts as off. A missing budget is passed on as
        // null, not zero.
        apps.forEachIndexed { i, item ->
            AppRowItem(
                item = item,
                isBlocked = blockedByPackage[item.packageName] ?: false,
                showPackage = showPackageNames,
                budget = budgetsByPackage[item.packageName],
                onBudgetClick = { onBudgetClick(item) },
                onToggle = onToggle,
            )
            // Same rule as the lastIndex check above: with five apps, only i from 0 to 3 adds a
            // divider.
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
