/*
 * Connects to Google Play Billing, loads details and prices for six in-app products, and turns
 * purchases into app effects. The constructor builds the client and calls connect.
 * onBillingSetupFinished then queries product details and owned purchases, and their results
 * return through BillingQueryListener into productDetailsState, pricesState and handlePurchase.
 * New purchases arrive through onPurchasesUpdated and take the same handlePurchase path. Emergency
 * passes grant slots once per purchase token, recorded in SharedPreferences under a lock on the
 * repository, and are then consumed; supporter and pro products run their callback and are
 * acknowledged. Disconnects and failed setups schedule at most five reconnect tasks until a setup
 * succeeds.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.gms.internal.play_billing.m0_2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import app.layout2.BillingCallback;

/**
 * Serves as both the purchases listener given to the client builder and the state listener passed
 * to startConnection, so every client callback lands here.
 */
public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {

    public static final int RESPONSE_OK = 0;
    public final CoroutineScope coroutineScope;
    /**
     * Invoked with the number of slots an emergency pass grants: 5, 15 or 30.
     */
    public final Function1 pendingFlow;
    public final Function0 supporterPackCallback;
    public final Function0 astraProCallback;
    public final PurchaseRepository store;
    public final BillingClient billingClient;
    /**
     * True from a successful setup until the next disconnect or failed setup.
     */
    public final MutableStateFlow connectedState;
    /**
     * Latest product details from a successful query, replaced whole. launchPurchaseFlow searches
     * it and reconnects when nothing matches.
     */
    public final MutableStateFlow productDetailsState;
    public final MutableStateFlow pricesState;
    /**
     * Read-only view of pricesState, keyed by product id.
     */
    public final StateFlow prices;
    /**
     * Reconnect attempts since the last successful setup; scheduleReconnect caps it at five.
     */
    public int retryCount;
    /**
     * When true, connect and scheduleReconnect both return without doing anything.
     */
    public boolean disposed;

    public BillingManager(Context context, CoroutineScope coroutineScope, Function1 onEmergencySlotGranted, Function0 onSupporterPackActivated, Function0 onAstraProActivated) {
        PurchaseRepository purchaseRepository = new PurchaseRepository(new BillingPreferences(context));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.coroutineScope = coroutineScope;
        this.pendingFlow = onEmergencySlotGranted;
        this.supporterPackCallback = onSupporterPackActivated;
        this.astraProCallback = onAstraProActivated;
        this.store = purchaseRepository;
        PurchasesUpdatedListener listener = this;
        // Pending purchases are enabled for one-time products, so a purchase can arrive before it
        // is paid; handlePurchase ignores it until a later update reports it as purchased.
        BillingClient billingClientBuild = BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        Intrinsics.checkNotNullExpressionValue(billingClientBuild, "build(...)");
        this.billingClient = billingClientBuild;
        this.connectedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.productDetailsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.pricesState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.prices = FlowKt.asStateFlow(this.pricesState);
        // Connecting last means setup callbacks find every state flow already assigned.
        connect();
    }

    /**
     * The callback runs before the acknowledged check, so it fires every time the purchase is
     * handled, including the redelivery from queryPurchasesAsync after each successful setup. Only
     * unacknowledged purchases are sent to the client.
     */
    public final void acknowledgePurchase(Purchase purchase, Function0 callback) {
        callback.invoke();
        if (purchase.isAcknowledged()) {
            return;
        }
        AcknowledgePurchaseParams acknowledgePurchaseParamsBuild = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        m0_2.m(acknowledgePurchaseParamsBuild, "build(...)");
        BillingCallback acknowledgePurchaseResponseListener = new BillingCallback(11);
        this.billingClient.acknowledgePurchase(acknowledgePurchaseParamsBuild, acknowledgePurchaseResponseListener);
    }

    public final void launchPurchaseFlow(Activity activity, String... productIds) {
        // Searches in the order of productDetailsState, so when several ids match, the one listed
        // first there wins, not the first argument.
        Iterator it = ((Iterable) this.productDetailsState.getValue()).iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            if (ArraysKt.contains(productIds, ((ProductDetails) next).getProductId())) {
                found = next;
                break;
            }
        }
        ProductDetails productDetails = (ProductDetails) found;
        // No details are loaded for any of the ids, so it starts a connection instead of
        // launching; connect does nothing if the client is already ready. The user must try again
        // once details arrive.
        if (productDetails == null) {
            connect();
            return;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        BillingFlowParams.ProductDetailsParams productDetailsParamsBuild = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build();
        // Each billing flow carries exactly one product.
        List productDetailsParamsList = CollectionsKt.listOf(productDetailsParamsBuild);
        BillingFlowParams billingFlowParamsBuild = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
        Intrinsics.checkNotNullExpressionValue(billingFlowParamsBuild, "build(...)");
        this.billingClient.launchBillingFlow(activity, billingFlowParamsBuild);
    }

    /**
     * Buys the first of productIds that has details, in the order given: the supporter pack, and
     * its bundle only when the pack is not sold (the same fallback as the supporter card's price).
     * With none loaded it reconnects, as launchPurchaseFlow does.
     */
    public final void launchPurchaseFlowWithOffer(Activity activity, String... productIds) {
        for (String productId : productIds) {
            for (Object details : (Iterable) this.productDetailsState.getValue()) {
                if (((ProductDetails) details).getProductId().equals(productId)) {
                    // Only the matched id is passed, so the inner search cannot pick a different
                    // product.
                    launchPurchaseFlow(activity, productId);
                    return;
                }
            }
        }
        connect();
    }

    public final void handlePurchase(Purchase purchase) {
        // 1 is Purchase.PurchaseState.PURCHASED. Pending and unspecified purchases are skipped
        // here and are handled when a later update reports them in state 1.
        if (purchase.getPurchaseState() != 1) {
            return;
        }
        for (String productId : purchase.getProducts()) {
            m0_2.j(productId);
            // Emergency passes map to the number of slots they grant.
            Integer slots;
            // The switch narrows by hashCode and each case confirms with equals, so an id whose
            // hash collides still gets null.
            switch (productId.hashCode()) {
                case -1335493558:
                    slots = productId.equals("pass_emergenza_5") ? 5 : null;
                    break;
                case 1549372591:
                    slots = productId.equals("pass_emergenza_15") ? 15 : null;
                    break;
                case 1549372648:
                    slots = productId.equals("pass_emergenza_30") ? 30 : null;
                    break;
                default:
                    slots = null;
                    break;
            }
            // Example: a purchase of pass_emergenza_15 with token T gives slots 15. If T is not
            // stored yet, pendingFlow gets 15 and T is added to the set. A second delivery of T
            // skips the grant but still reaches the consume below.
            if (slots != null) {
                PurchaseRepository purchaseRepository = this.store;
                String purchaseToken = purchase.getPurchaseToken();
                m0_2.m(purchaseToken, "getPurchaseToken(...)");
                Function0 grantAction = () -> this.pendingFlow.invoke(slots);
                // The token set is read and extended under one lock on the repository, so
                // overlapping deliveries of the same purchase, from an update and from a query,
                // cannot both grant.
                synchronized (purchaseRepository) {
                    BillingPreferences billingPreferences = (BillingPreferences) purchaseRepository.storage;
                    billingPreferences.getClass();
                    Set emptySet = SetsKt.emptySet();
                    Set<String> stringSet = billingPreferences.prefs.getStringSet("processed_purchase_tokens", emptySet);
                    // Grant the slots only once per purchase token.
                    if (stringSet == null || !stringSet.contains(purchaseToken)) {
                        grantAction.invoke();
                        BillingPreferences billingPreferences2 = (BillingPreferences) purchaseRepository.storage;
                        billingPreferences2.getClass();
                        SharedPreferences sharedPreferences = billingPreferences2.prefs;
                        Set<String> storedTokens = sharedPreferences.getStringSet("processed_purchase_tokens", emptySet);
                        // The set returned by getStringSet must not be modified, so the tokens are
                        // copied into a new HashSet before the new one is added.
                        HashSet hashSet = new HashSet(storedTokens != null ? storedTokens : emptySet);
                        hashSet.add(purchaseToken);
                        // commit writes synchronously, so the token is stored before the lock is
                        // released.
                        sharedPreferences.edit().putStringSet("processed_purchase_tokens", hashSet).commit();
                    }
                }
                // Every emergency pass in state 1 is consumed, even when its token was already
                // processed; consuming lets the same pass be bought again.
                ConsumeParams consumeParamsBuild = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                m0_2.m(consumeParamsBuild, "build(...)");
                this.billingClient.consumeAsync(consumeParamsBuild, new BillingCallback(10));
                continue;
            }
            // Ids that are not passes are checked against the supporter ids and then the pro id;
            // an id matching none of them is ignored.
            if (!m0_2.f(productId, "sku_supporter_pack") && !m0_2.f(productId, "pack_supporter_all")) {
                if (m0_2.f(productId, "sku_astra_pro")) {
                    acknowledgePurchase(purchase, this.astraProCallback);
                }
                continue;
            }
            acknowledgePurchase(purchase, this.supporterPackCallback);
        }
    }

    public final void scheduleReconnect() {
        // Stops after five attempts. onBillingSetupFinished resets the count on success, so a
        // later disconnect gets five more.
        if (this.disposed || this.retryCount >= 5) {
            return;
        }
        this.retryCount++;
        // The task runs in the coroutineScope passed to the constructor, so cancelling that scope
        // drops any pending attempt.
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconnectTask(this, null));
    }

    public final void connect() {
        // Returns early when the client is already connected.
        if (this.disposed || this.billingClient.isReady()) {
            return;
        }
        this.billingClient.startConnection(this);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        this.connectedState.setValue(Boolean.FALSE);
        scheduleReconnect();
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // 0 is the OK response code, the same as RESPONSE_OK. Any other result counts as a failed
        // connection and takes the same retry path as a disconnect.
        if (billingResult.getResponseCode() != 0) {
            this.connectedState.setValue(Boolean.FALSE);
            scheduleReconnect();
            return;
        }
        this.retryCount = 0;
        this.connectedState.setValue(Boolean.TRUE);
        // These are the same six ids that handlePurchase recognises, and all of them are queried
        // as one-time (inapp) products in a single request.
        Iterable productIds = CollectionsKt.listOf(new String[]{"pass_emergenza_5", "pass_emergenza_15", "pass_emergenza_30", "sku_supporter_pack", "pack_supporter_all", "sku_astra_pro"});
        Collection products = new ArrayList(CollectionsKt.collectionSizeOrDefault(productIds, 10));
        Iterator it = productIds.iterator();
        while (it.hasNext()) {
            String productId = (String) it.next();
            QueryProductDetailsParams.Product productBuild = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("inapp").build();
            products.add(productBuild);
        }
        QueryProductDetailsParams queryProductDetailsParamsBuild = QueryProductDetailsParams.newBuilder().setProductList((List) products).build();
        Intrinsics.checkNotNullExpressionValue(queryProductDetailsParamsBuild, "build(...)");
        // Each query gets its own BillingQueryListener. The details and purchases requests run
        // concurrently, and handlePurchase does not need the details to have loaded.
        BillingQueryListener billingQueryListener = new BillingQueryListener(this);
        this.billingClient.queryProductDetailsAsync(queryProductDetailsParamsBuild, billingQueryListener);
        QueryPurchasesParams queryPurchasesParamsBuild = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
        Intrinsics.checkNotNullExpressionValue(queryPurchasesParamsBuild, "build(...)");
        BillingQueryListener purchasesResponseListener = new BillingQueryListener(this);
        this.billingClient.queryPurchasesAsync(queryPurchasesParamsBuild, purchasesResponseListener);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        m0_2.n(billingResult, "billingResult");
        // A non-OK result, such as a cancelled purchase, or a null list changes nothing.
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                handlePurchase((Purchase) iterator.next());
            }
        }
    }
}
