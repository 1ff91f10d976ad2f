/*
 * Lets Kotlin callers open the budget dialog by passing the current composer and zero change flags
 * to the Java-side body.
 */
package app.ui.budget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.tabs.AppBudgetUiKt

/** The daily-budget picker for one app (AppBudgetUiKt.BudgetDialog). */
@Composable
fun BudgetDialog(appName: String, selectedMinutes: Int?, onSelect: (Int?) -> Unit, onDismiss: () -> Unit) {
    AppBudgetUiKt.BudgetDialog(appName, selectedMinutes, onSelect, onDismiss, currentComposer, 0)
}
