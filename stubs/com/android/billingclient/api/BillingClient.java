// Stand-in for the store's billing client (com.android.billingclient.api), because the store app
// and its billing service are not here: the real client only talks to them. Called members only.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Answers as a store with no account would: the connection is set up, every queried product has
 * details with a plain price, nothing is owned and a purchase flow ends with nothing bought.
 * Only a purchase that a test records with {@link #recordPurchaseForTest} is owned, and a purchase
 * flow for its product ends bought. Answers come on the main thread, as the real client's do.
 */
public class BillingClient {
    // Response codes of the real client.
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int BILLING_UNAVAILABLE = 3;

    // The test store: purchases recorded by tests, shared by every client in the process.
    private static final List<Purchase> recordedPurchases = new ArrayList<>();
    private static final List<BillingClient> connectedClients = new ArrayList<>();
    private static boolean failConnections;
    private static int connectionAttempts;

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BillingClientStateListener stateListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        this.stateListener = stateListener;
        connectionAttempts++;
        mainHandler.post(() -> {
            if (failConnections) {
                ready = false;
                stateListener.onBillingSetupFinished(result(BILLING_UNAVAILABLE));
                return;
            }
            ready = true;
            if (!connectedClients.contains(this)) {
                connectedClients.add(this);
            }
            stateListener.onBillingSetupFinished(result(OK));
        });
    }

    public void endConnection() {
        ready = false;
        stateListener = null;
        connectedClients.remove(this);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(new ProductDetails(product.productId));
        }
        mainHandler.post(() -> responseListener.onProductDetailsResponse(result(OK), new QueryProductDetailsResult(details)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>(recordedPurchases);
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(result(OK), owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams productParams : params.productDetailsParamsList) {
            for (Purchase purchase : recordedPurchases) {
                if (purchase.getProducts().contains(productParams.productDetails.getProductId())) {
                    bought.add(purchase);
                }
            }
        }
        if (bought.isEmpty()) {
            mainHandler.post(() -> listener.onPurchasesUpdated(result(USER_CANCELED), null));
        } else {
            mainHandler.post(() -> listener.onPurchasesUpdated(result(OK), bought));
        }
        return result(OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : recordedPurchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
            }
        }
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(result(OK)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Iterator<Purchase> it = recordedPurchases.iterator();
        while (it.hasNext()) {
            if (it.next().getPurchaseToken().equals(params.purchaseToken)) {
                it.remove();
            }
        }
        mainHandler.post(() -> responseListener.onConsumeResponse(result(OK), params.purchaseToken));
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    // ---- Test-only calls: they stand for what a person does in the store app. ----

    /**
     * TEST ONLY. Records that the test account bought productId: it is owned from now on (returned
     * by queryPurchasesAsync until consumed) and a purchase flow for it ends bought.
     */
    public static Purchase recordPurchaseForTest(String productId, String purchaseToken) {
        Purchase purchase = new Purchase(productId, purchaseToken);
        recordedPurchases.add(purchase);
        return purchase;
    }

    /** TEST ONLY. Makes every later connection fail (true) or succeed again (false). */
    public static void failConnectionsForTest(boolean fail) {
        failConnections = fail;
    }

    /** TEST ONLY. Drops the connection of every connected client, as a store update would. */
    public static void disconnectForTest() {
        for (BillingClient client : new ArrayList<>(connectedClients)) {
            connectedClients.remove(client);
            client.ready = false;
            BillingClientStateListener stateListener = client.stateListener;
            if (stateListener != null) {
                client.mainHandler.post(stateListener::onBillingServiceDisconnected);
            }
        }
    }

    /** TEST ONLY. How many times startConnection was called since the last reset. */
    public static int connectionAttemptsForTest() {
        return connectionAttempts;
    }

    /** TEST ONLY. Forgets recorded purchases, clients and counts, for the next test. */
    public static void resetForTest() {
        recordedPurchases.clear();
        connectedClients.clear();
        failConnections = false;
        connectionAttempts = 0;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
