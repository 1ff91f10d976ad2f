package app.ui.main

import android.app.Activity

/**
 * Store tab purchases that need the activity; without one nothing is launched. Kind 0 is the
 * supporter card's buy button (the pack, else its bundle). Kind 1 is the pass packs' buy buttons,
 * which pass their row: 3, 4 and 5 buy the 5, 15 and 30 pass packs.
 */
class ActivityCallback(
    private val activity: Activity?,
    private val viewModel: MainViewModel,
    private val kind: Int,
) : () -> Unit, (Int) -> Unit {
    override fun invoke() {
        if (activity == null) return
        when (kind) {
            0 -> viewModel.billingManager.launchPurchaseFlowWithOffer(activity, "sku_supporter_pack", "pack_supporter_all")
            else -> Unit
        }
    }

    override fun invoke(p1: Int) {
        if (activity == null) return
        val productId = when (p1) {
            3 -> "pass_emergenza_5"
            4 -> "pass_emergenza_15"
            5 -> "pass_emergenza_30"
            else -> return
        }
        viewModel.billingManager.launchPurchaseFlow(activity, productId)
    }
}
