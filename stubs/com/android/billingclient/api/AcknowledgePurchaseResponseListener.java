// Stand-in for the store's billing client (com.android.billingclient.api), because the store app
// and its billing service are not here: the real client only talks to them. Called members only.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
