/*
 * Cancellation is resolved once through owner.resolve(job), and the same value is then either
 * parked in the continuation's LOCK field or dispatched. Reusable owners race on LOCK through a
 * compare-and-set loop before dispatching. Non-reusable owners are released after dispatch.
 */
package app.coroutines

import app.coroutines.internal.DispatchedContinuation
import app.coroutines.internal.UNDEFINED

/**
 * Cancels [owner] when the job it is attached to is cancelled. For a reusable
 * continuation that is currently claimed, the cancellation is postponed instead.
 */
internal class CancellableResumeHandler(
    private val owner: ResumeOwner,
) : CancelHandler() {
    override fun cancel(cause: Throwable?) {
        val parent = job
        val resolved = owner.resolve(parent)
        if (owner.isReusable()) {
            val continuation = owner.continuation as DispatchedContinuation<*>
            locked@ while (true) {
                when (val state = DispatchedContinuation.LOCK.get(continuation)) {
                    // An UNDEFINED lock takes the resolved value, and the handler returns without
                    // dispatching. A lost compare-and-set loops to reread the state.
                    UNDEFINED -> if (
                        DispatchedContinuation.LOCK.compareAndSet(
                            continuation,
                            UNDEFINED,
                            resolved
                        )
                    ) return
                    is Throwable -> return
                    else -> {
                        // Any other non-Throwable state is swapped to null, and only a successful
                        // swap leaves the loop to dispatch.
                        if (
                            DispatchedContinuation.LOCK.compareAndSet(
                                continuation,
                                state,
                                null
                            )
                        ) break@locked
                    }
                }
            }
        }
        owner.dispatch(resolved)
        // Release happens only for non-reusable owners, and only after dispatch.
        when {
            !owner.isReusable() -> owner.release()
        }
    }

    /**
     * The cause is passed on but cancel never reads it.
     */
    override fun invoke(cause: Throwable?) {
        cancel(cause)
    }
}
