package app.billing;

/** Where the purchase repository keeps what it has granted; BillingPreferences is the one kept. */
public interface PurchaseStorage {
}
