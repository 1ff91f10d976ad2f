/*
 * Holds the application-wide SharedPreferences file astra_billing, opened in private mode, where
 * BillingManager keeps the set of processed purchase tokens.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class BillingPreferences implements PurchaseStorage {

    public final SharedPreferences prefs;

    public BillingPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getApplicationContext().getSharedPreferences("astra_billing", 0);
    }
}
