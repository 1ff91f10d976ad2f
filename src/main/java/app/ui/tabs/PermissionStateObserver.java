/*
 * Runs lifecycle callbacks whose behaviour depends on kind. Kinds 0 and 1 keep two Compose states
 * current on every resume: whether accessibility is enabled and whether the app may draw overlays.
 * Any other kind makes an ObserverEntry join or leave a LifecycleDispatcher's observers list in
 * step with events, running the dispatcher's runnable after each change to the list. The three
 * untyped fields are cast to kind-specific types, so a caller must pair each kind with matching
 * values.
 */
package app.ui.tabs;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import accessibility.AccessibilityChecks;
import dispatch.LifecycleDispatcher;
import dispatch.ObserverEntry;

import kotlin.jvm.internal.Intrinsics;

/**
 * The meaning of first, second and third depends on kind. A value of the wrong type fails with
 * ClassCastException when an event arrives, not when the object is constructed.
 */
public final class PermissionStateObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PermissionStateObserver(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // This flag defaults to false and stays false if canDrawOverlays throws.
        boolean overlayGranted = false;
        switch (kind) {
            case 0:
                Context context = (Context) first;
                MutableState hasAccessibility = (MutableState) second;
                MutableState hasOverlay = (MutableState) third;
                // These checks throw if any captured value is null, before any event is looked at.
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(hasAccessibility, "$hasAccessibility$delegate");
                Intrinsics.checkNotNullParameter(hasOverlay, "$hasOverlay$delegate");
                // Only ON_RESUME refreshes the values. Both are read again, so a setting changed
                // while the owner was paused shows up once it resumes.
                if (event == Lifecycle.Event.ON_RESUME) {
                    boolean zIsAccessibilityEnabled = AccessibilityChecks.isAccessibilityEnabled(context);
                    try {
                        // Any exception is swallowed, and the overlay is then reported as not
                        // granted.
                        overlayGranted = Settings.canDrawOverlays(context);
                    } catch (Exception unused) {
                    }
                    hasAccessibility.setValue(Boolean.valueOf(zIsAccessibilityEnabled));
                    hasOverlay.setValue(Boolean.valueOf(overlayGranted));
                    break;
                }
                break;
            // Follows the same steps as kind 0, writing to a different pair of state holders.
            case 1:
                Context permissionContext = (Context) first;
                MutableState isAccessibilityEnabled = (MutableState) second;
                MutableState isOverlayGranted = (MutableState) third;
                Intrinsics.checkNotNullParameter(permissionContext, "$context");
                Intrinsics.checkNotNullParameter(isAccessibilityEnabled, "$isAccessibilityEnabled$delegate");
                Intrinsics.checkNotNullParameter(isOverlayGranted, "$isOverlayGranted$delegate");
                if (event == Lifecycle.Event.ON_RESUME) {
                    boolean accessibilityEnabled = AccessibilityChecks.isAccessibilityEnabled(permissionContext);
                    try {
                        overlayGranted = Settings.canDrawOverlays(permissionContext);
                    } catch (Exception unused2) {
                    }
                    isAccessibilityEnabled.setValue(Boolean.valueOf(accessibilityEnabled));
                    isOverlayGranted.setValue(Boolean.valueOf(overlayGranted));
                    break;
                }
                break;
            default:
                LifecycleDispatcher lifecycleDispatcher = (LifecycleDispatcher) first;
                Lifecycle.State state = (Lifecycle.State) second;
                ObserverEntry observerEntry = (ObserverEntry) third;
                // getClass is called only so that a null dispatcher throws here, before any list
                // change.
                lifecycleDispatcher.getClass();
                // Event that moves the lifecycle up into the given state
                int ordinal = state.ordinal();
                // Lifecycle.State orders its constants as DESTROYED, INITIALIZED, CREATED,
                // STARTED, RESUMED. Ordinal 2 maps to ON_CREATE, 3 to ON_START and 4 to ON_RESUME.
                // DESTROYED and INITIALIZED give null, so no event matches the first branch; for
                // example, STARTED gives ON_START.
                Lifecycle.Event upEvent = ordinal != 2
                        ? ordinal != 3 ? ordinal != 4 ? null : Lifecycle.Event.ON_RESUME
                        : Lifecycle.Event.ON_START : Lifecycle.Event.ON_CREATE;
                // The entry is added before the runnable runs, so the runnable already sees the
                // updated list.
                if (event == upEvent) {
                    Runnable runnable = lifecycleDispatcher.runnable;
                    lifecycleDispatcher.observers.add(observerEntry);
                    runnable.run();
                    break;
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycleDispatcher.removeObserver(observerEntry);
                    break;
                } else if (event == Lifecycle.Event.upTo(state)) {
                    Runnable runnable2 = lifecycleDispatcher.runnable;
                    lifecycleDispatcher.observers.remove(observerEntry);
                    runnable2.run();
                    break;
                }
                break;
        }
    }
}
