package app.ui.tabs

import androidx.compose.runtime.Composable

/**
 * BudgetDialog's text slot: the radio rows of BudgetOptionsContent.
 */
internal class BudgetOptionsSlot(
    private val items: List<Int?>,
    private val selected: Int?,
    private val onSelect: (Int?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BudgetOptionsContent(items, selected, onSelect)
    }
}
