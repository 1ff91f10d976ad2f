@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.tabs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Passes all five arguments to PricingRow in the same order.
 */
internal class SettingsRowContent(
    private val title: String,
    private val subtitle: String,
    private val actionLabel: String,
    private val detail: String,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedInt: Int) {
        PaywallComponentsKt.PricingRow(title, subtitle, actionLabel, detail, onClick, composer, updateChangedFlags(changed or 1))
    }
}
