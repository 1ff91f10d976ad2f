package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspends for [timeMillis] (kotlinx delay) and resumes [continuation]; [block] is not used by this
 * call. Returns the suspension marker or Unit.
 */
internal fun delay(timeMillis: Long, block: Any?, continuation: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { kotlinx.coroutines.delay(timeMillis) }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}
