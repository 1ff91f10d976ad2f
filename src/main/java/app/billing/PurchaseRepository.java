/*
 * Holds the storage that handlePurchase locks and reads processed tokens from.
 */
package app.billing;

public final class PurchaseRepository {

    public final PurchaseStorage storage;

    public PurchaseRepository(BillingPreferences billingPreferences) {
        this.storage = billingPreferences;
    }
}
