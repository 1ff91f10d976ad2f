package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.play_billing.m0_2;

public final class BillingPreferences implements PurchaseStorage {

    public final SharedPreferences prefs;

    public BillingPreferences(Context context) {
        m0_2.n(context, "context");
        this.prefs = context.getApplicationContext().getSharedPreferences("astra_billing", 0);
    }
}
