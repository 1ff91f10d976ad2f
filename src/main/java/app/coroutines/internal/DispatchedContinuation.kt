@file:Suppress("UNCHECKED_CAST")

package app.coroutines.internal

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher

/** The state of a reusable continuation that no one has claimed. */
@JvmField
internal val UNDEFINED: Any = Any()

/** A continuation resumed on [dispatcher]; [reusableState] is claimed through [LOCK]. */
internal class DispatchedContinuation<T>(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val continuation: Continuation<T>,
) : Continuation<T> by continuation {
    @Volatile
    @JvmField
    var reusableState: Any? = UNDEFINED

    companion object {
        @JvmField
        val LOCK: AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                DispatchedContinuation::class.java, Any::class.java, "reusableState"
            ) as AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?>
    }
}
