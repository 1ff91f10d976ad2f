package app.api.internal;

import android.app.Activity;

/** Hosts lifecycle callbacks for an activity, or for none. */
public interface LifecycleActivityHost {
    Activity getHostActivity();
}
