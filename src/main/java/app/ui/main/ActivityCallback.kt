package app.ui.main

import android.app.Activity

/**
 * Purchase buttons of the store tab. Does nothing without an Activity. Kind 0 buys Pro, kind 1 the
 * supporter pack.
 */
class ActivityCallback(
    private val activity: Activity?,
    private val viewModel: MainViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val activity = activity ?: return
        when (kind) {
            0 -> viewModel.billingManager.launchPurchaseFlow(activity, "sku_astra_pro")
            else -> viewModel.billingManager.launchPurchaseFlow(activity, "sku_supporter_pack")
        }
    }
}
