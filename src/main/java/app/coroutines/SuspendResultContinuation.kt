/*
 * Holds the suspended state of a delay call. Each resumption stores the result, sets the sign bit
 * of labelBits, and re-enters delay with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Continuation of [delay]; resuming it re-enters that function. */
internal class SuspendResultContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var labelBits: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var block: Function2<Any?, Continuation<Any?>, Any?>? = null

    @JvmField
    var ref: Ref.ObjectRef<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        labelBits = labelBits or Int.MIN_VALUE
        this.result = result
        return delay(0L, null, this)
    }
}
