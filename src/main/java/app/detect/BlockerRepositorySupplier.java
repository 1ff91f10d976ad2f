/*
 * Supplies the tracker's repository on demand: each invoke resolves the application object from
 * the stored context and returns its blocker repository.
 */
package app.detect;

import android.content.Context;

import com.evtelix.app.EvteLixApplication;

/**
 * Kind 0: supplies the application's blocker repository.
 */
public final class BlockerRepositorySupplier implements TrackerSupplier {
    public final Context context;
    public final int kind;

    public BlockerRepositorySupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the application object is another class.
        return ((EvteLixApplication) context.getApplicationContext()).getBlockerRepository();
    }
}
