/*
 * A platform Fragment that fans its lifecycle events out to each LifecycleCallback in map. It
 * records the latest phase in state: 0 before creation, then 1 after onCreate, 2 after onStart, 3
 * after onResume, 4 after onStop and 5 after onDestroy. Each callback owns a sub-Bundle of the
 * saved state, stored under its map key in onSaveInstanceState and returned in onCreate, so keys
 * must be Strings that stay stable across recreation. getHostActivity returns whatever activity
 * the fragment is attached to.
 */
package app.api.internal;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import androidx.collection.ArrayMap;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements LifecycleActivityHost {
    public int state = 0;
    /**
     * Holds the Bundle given to onCreate, which is null on a first creation.
     */
    public Bundle savedState;
    public final Map map = Collections.synchronizedMap(new ArrayMap(0));

    static {
        new WeakHashMap<>();
    }

    @Override
    public final Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) map.values()) {
            // Callbacks are only touched here and add nothing to the dump output.
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) map.values()) {
            lifecycleCallback.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // state is set before the callbacks run, so a callback that reads it sees 1.
        this.state = 1;
        this.savedState = bundle;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) entry.getValue();
            Bundle bundle2 = null;
            if (bundle != null) {
                // A callback gets null on a fresh start or when nothing was saved under its key.
                bundle2 = bundle.getBundle((String) entry.getKey());
            }
            lifecycleCallback.onCreate(bundle2);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The callbacks receive no destroy call; only state changes.
        this.state = 5;
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.state = 3;
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // With a null bundle nothing is saved, and callbacks are not asked for state.
        if (bundle != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // A fresh Bundle for each callback keeps one callback's entries from overwriting
                // another's.
                Bundle bundle2 = new Bundle();
                ((LifecycleCallback) entry.getValue()).onSaveInstanceState(bundle2);
                bundle.putBundle((String) entry.getKey(), bundle2);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.state = 2;
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.state = 4;
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStop();
        }
    }
}
