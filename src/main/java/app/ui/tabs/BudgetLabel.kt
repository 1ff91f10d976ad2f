package app.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The budget chip under a blocked app's name (AppBudgetUiKt.BudgetChip). */
@Composable
fun BudgetLabel(minutes: Int?, onClick: () -> Unit) {
    AppBudgetUiKt.BudgetChip(minutes, onClick, currentComposer, 0)
}
