package app.ui.tabs

import androidx.compose.runtime.Composable

/**
 * Passes all five arguments to PricingRow in the same order.
 */
internal class SettingsRowContent(
    private val title: String,
    private val subtitle: String,
    private val actionLabel: String,
    private val detail: String,
    private val onClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        app.ui.tabs.PricingRow(title, subtitle, actionLabel, detail, onClick)
    }
}
