package app.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.billing.BillingManager
import com.evtelix.app.data.db.entity.UserProfile

/**
 * Store tab: hands on to PaywallTabKt.PaywallTab (Java) with the current composer. The parameter
 * order is the main screen's call: Pro buy, supporter buy, pass packs, then the supporter card's
 * secondary action (open the locker).
 */
@Composable
fun PaywallTab(
    profile: UserProfile?,
    isPro: Boolean = false,
    isSupporter: Boolean = false,
    onBuyClick: () -> Unit = NoOpAction2,
    onPurchaseClick: () -> Unit = EmptyAction,
    onBuyTokens: (Int) -> Unit,
    onSupporterSecondaryClick: (() -> Unit)? = null,
    billingManager: BillingManager,
) {
    PaywallTabKt.PaywallTab(
        profile, isSupporter, isPro, onBuyTokens, onPurchaseClick, onBuyClick, onSupporterSecondaryClick,
        billingManager, currentComposer, 0, 0,
    )
}
