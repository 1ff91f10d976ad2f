/*
 * Acts as a no-argument click handler: kind 0 launches the supporter offer flow, any other kind
 * the plain purchase, and a null activity does nothing.
 */
package app.ui.main

import android.app.Activity

internal class PurchaseClickLambda(private val kind:Int,private val activity:Activity?,private val viewModel:MainViewModel):()->Unit{override fun invoke(){if(activity==null)return;when(kind){0->viewModel.billingManager.launchPurchaseFlowWithOffer(activity,"sku_supporter_pack","pack_supporter_all");else->viewModel.billingManager.launchPurchaseFlow(activity,"sku_astra_pro")}}}
