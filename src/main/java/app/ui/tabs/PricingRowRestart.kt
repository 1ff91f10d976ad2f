/*
 * Restart scope for one pricing row. Invoking it redraws PricingRow with the captured strings and
 * click action, and sets the lowest bit of the captured change flags. The composer's changedInt is
 * ignored.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.tabs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Passes all five arguments to PricingRow in the same order.
 */
internal class PricingRowRestart(
    private val badge: String,
    private val title: String,
    private val price: String,
    private val subtitle: String,
    private val onPurchaseClicked: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedInt: Int) {
        // The price and subtitle captured here are non-null strings.
        PaywallComponentsKt.PricingRow(badge, title, price, subtitle, onPurchaseClicked, composer, updateChangedFlags(changed or 1))
    }
}
