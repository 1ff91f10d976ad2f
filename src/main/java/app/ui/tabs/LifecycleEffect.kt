/*
 * Each time the effect runs, it builds a PermissionStateObserver over the shared permission and
 * visibility states and attaches it to the owner's lifecycle. It then returns a disposable that
 * holds the same owner, observer and mode.
 */
package app.ui.tabs

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

/**
 * DisposableEffect body: registers a lifecycle observer on the owner and returns a disposable for it.
 */
internal class LifecycleEffect(
    private val mode: Int,
    private val owner: LifecycleOwner,
    private val context: Context,
    private val permissionState: MutableState<*>,
    private val visibilityState: MutableState<*>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A new observer is built on every invocation, so each run of the effect registers its own
        // instance.
        val observer = PermissionStateObserver(context, permissionState, visibilityState, mode)
        owner.lifecycle.addObserver(observer)

        // The disposable gets the exact observer instance added above, so it is paired with this
        // registration.
        return LifecycleObserverDisposable(owner, observer, mode)
    }
}
