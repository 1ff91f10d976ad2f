/*
 * Restart scope for the comparison card. When the composer invokes it, it redraws
 * PaywallComparison with the captured flag, and sets the lowest bit of its captured change flags.
 * The composer's changedInt is ignored.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.tabs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class PaywallComparisonRestart(
    private val highlighted: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedInt: Int) {
        // All rendering goes to PaywallComparison, with highlighted passed through unchanged.
        PaywallComparisonKt.PaywallComparison(highlighted, composer, updateChangedFlags(changed or 1))
    }
}
