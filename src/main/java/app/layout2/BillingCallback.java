package app.layout2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * The listeners BillingManager hands to acknowledgePurchase (kind 11) and consumeAsync (kind 10).
 * The grant is made before either call, so the answer changes nothing: a purchase left
 * unacknowledged or unconsumed comes back on the next query and its token is already recorded.
 */
public final class BillingCallback implements AcknowledgePurchaseResponseListener, ConsumeResponseListener {
    public final int kind;

    public BillingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
    }
}
