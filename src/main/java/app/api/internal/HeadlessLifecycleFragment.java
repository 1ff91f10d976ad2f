/*
 * A fragment with no host activity that forwards activity results to each LifecycleCallback held
 * in its synchronized map. Its state field is final and stays 0.
 */
package app.api.internal;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import androidx.collection.ArrayMap;
import fragment.BaseFragment;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class HeadlessLifecycleFragment extends BaseFragment implements LifecycleActivityHost {
    public final int state = 0;
    public final Map map = Collections.synchronizedMap(new ArrayMap(0));

    static {
        new WeakHashMap<>();
    }

    @Override
    public final Activity getHostActivity() {
        // Always reports no host activity, unlike LifecycleFragment.
        return null;
    }

    @Override
    public final void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        super.handleActivityResult(requestCode, resultCode, intent);
        // Each stored callback receives the same request code, result code and intent after the
        // base class handles them.
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onActivityResult(requestCode, resultCode, intent);
        }
    }

}
