/*
 * Receives the results of the two queries that BillingManager issues after setup and writes them
 * back into that manager. Product details replace its productDetailsState and rebuild its price
 * map, and each owned purchase is passed to handlePurchase. A failed response leaves the previous
 * state unchanged.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.android.gms.internal.play_billing.m0_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class BillingQueryListener implements ProductDetailsResponseListener, PurchasesResponseListener {

    /**
     * The manager whose state flows and handlePurchase receive the results.
     */
    public final BillingManager manager;

    public BillingQueryListener(BillingManager billingManager) {
        this.manager = billingManager;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        BillingManager billingManager = this.manager;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(queryProductDetailsResult, "queryProductDetailsResult");
        if (billingResult.getResponseCode() == 0) {
            List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
            Intrinsics.checkNotNullExpressionValue(productDetailsList, "getProductDetailsList(...)");
            // The full list is kept, including products without a one-time offer, so
            // launchPurchaseFlow can still find them even though they have no price.
            billingManager.productDetailsState.setValue(productDetailsList);
            ArrayList<Pair<String, ProductPrice>> entries = new ArrayList<>();
            for (ProductDetails productDetails : productDetailsList) {
                Pair<String, ProductPrice> entry = null;
                // This is null for products without a one-time offer, and those products get no
                // price entry.
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                if (oneTimePurchaseOfferDetails != null) {
                    String productId = productDetails.getProductId();
                    String formattedPrice = oneTimePurchaseOfferDetails.getFormattedPrice();
                    Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
                    long priceAmountMicros = oneTimePurchaseOfferDetails.getPriceAmountMicros();
                    String priceCurrencyCode = oneTimePurchaseOfferDetails.getPriceCurrencyCode();
                    Intrinsics.checkNotNullExpressionValue(priceCurrencyCode, "getPriceCurrencyCode(...)");
                    // Example: an offer formatted as 1,99 € with 1990000 micros in EUR becomes the
                    // pair of its id and ProductPrice("1,99 €", "EUR", 1990000).
                    entry = new Pair<>(productId, new ProductPrice(formattedPrice, priceCurrencyCode, priceAmountMicros));
                }
                if (entry != null) {
                    entries.add(entry);
                }
            }
            // toMap keeps the last pair for a repeated id. The new map replaces the old one whole,
            // so prices for products missing from this response disappear.
            Map priceMap = MapsKt.toMap(entries);
            billingManager.pricesState.setValue(priceMap);
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BillingManager billingManager = this.manager;
        m0_2.n(billingManager, "this$0");
        m0_2.n(billingResult, "billingResult");
        m0_2.n(list, "purchases");
        if (billingResult.getResponseCode() == 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Owned purchases are run through here again after every successful setup. The
                // token set in handlePurchase stops repeat slot grants, but acknowledge callbacks
                // fire again.
                billingManager.handlePurchase((Purchase) it.next());
            }
        }
    }
}
