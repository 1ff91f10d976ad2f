@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.tabs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.billing.BillingManager
import com.evtelix.app.data.db.entity.UserProfile

/**
 * Restart scope of the store tab: recomposes PaywallTab with the captured arguments and the
 * caller's change flags, the lowest bit set so that it does not skip.
 */
internal class PaywallTabRestart(
    private val userProfile: UserProfile?,
    private val isSupporter: Boolean,
    private val isPro: Boolean,
    private val onBuyTokens: (Int) -> Unit,
    private val onPurchaseClick: () -> Unit,
    private val onBuyClick: () -> Unit,
    private val onSupporterSecondaryClick: (() -> Unit)?,
    private val billingManager: BillingManager,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedInt: Int) {
        PaywallTabKt.PaywallTab(
            userProfile, isSupporter, isPro, onBuyTokens, onPurchaseClick, onBuyClick, onSupporterSecondaryClick,
            billingManager, composer, updateChangedFlags(changed or 1), defaults,
        )
    }
}
