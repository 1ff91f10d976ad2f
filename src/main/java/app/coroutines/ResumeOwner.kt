package app.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

/** A cancellable continuation as its cancel handler sees it. */
internal interface ResumeOwner {
    /** The continuation it resumes; a reusable owner's is a DispatchedContinuation. */
    val continuation: Continuation<*>

    /** The state to resume with when [parent] is cancelled (its cancellation cause). */
    fun resolve(parent: Job): Any?

    fun isReusable(): Boolean

    /** Resumes the continuation with [state] on its dispatcher. */
    fun dispatch(state: Any?)

    /** Detaches the owner from its parent job. */
    fun release()
}

/** A handler told once when the [job] it is attached to is cancelled. */
internal abstract class CancelHandler : (Throwable?) -> Unit {
    lateinit var job: Job

    abstract fun cancel(cause: Throwable?)
}
