/*
 * Serves as the result of a Compose disposable effect. It keeps a lifecycle owner and an observer,
 * and when the effect leaves composition it detaches that observer from the owner's lifecycle. The
 * kind field picks a branch in dispose.
 */
package app.ui.tabs;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final int kind;
    public final LifecycleEventObserver observer;
    public final LifecycleOwner owner;

    public LifecycleObserverDisposable(LifecycleOwner lifecycleOwner, LifecycleEventObserver lifecycleEventObserver, int kind) {
        this.kind = kind;
        this.owner = lifecycleOwner;
        this.observer = lifecycleEventObserver;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // Kind 0, kind 1 and every other value take the same step. The lifecycle is fetched from
        // the owner when dispose runs, not when the object is built.
        switch (kind) {
            case 0:
                owner.getLifecycle().removeObserver(observer);
                break;
            case 1:
                owner.getLifecycle().removeObserver(observer);
                break;
            default:
                owner.getLifecycle().removeObserver(observer);
                break;
        }
    }
}
