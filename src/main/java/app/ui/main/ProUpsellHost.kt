package app.ui.main

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.billing.AppScreen
import app.billing.ProductPrice

/**
 * Shows the Pro upsell sheet while [visible] is set and Pro is not owned. It offers what the
 * current tab asked for: scheduled focus on Home, insights on Analytics, more apps elsewhere.
 */
@Composable
fun ProUpsellHost(viewModel: MainViewModel, tab: TabItem, visible: MutableState<Boolean>) {
    val pro = viewModel.astraProUnlockedState.collectAsState().value as Boolean
    if (!visible.value || pro) return
    val activity = LocalContext.current as? Activity
    @Suppress("UNCHECKED_CAST")
    val prices = viewModel.billingManager.prices.collectAsState().value as Map<String, ProductPrice>
    val feature = when (tab) {
        TabItem.HOME -> AppScreen.Zen
        TabItem.ANALYTICS -> AppScreen.Insights
        else -> AppScreen.MoreApps
    }
    ProUpsellSheet(feature, prices["sku_astra_pro"]?.formattedPrice, PurchaseClickLambda(1, activity, viewModel)) {
        visible.value = false
    }
}
