@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.google.android.gms.internal.play_billing

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import app.coroutines.scope.BoundScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Library code that the shrinker merged into one class. As a class it is the base of a row/column
 * child's cross-axis alignment; its static members are coroutine builders, Result and ranges.
 */
abstract class g1_2 {

    /** The cross-axis position of [placeable] in a line [size] wide. */
    abstract fun align(size: Int, layoutDirection: LayoutDirection, placeable: Placeable, beforeCrossAxisAlignmentLine: Int): Int

    companion object {

        /**
         * launch with default arguments: bit 1 of [defaults] takes the empty context in place of
         * [context], bit 2 the default start in place of [start] (a CoroutineStart ordinal).
         */
        @JvmStatic
        fun A(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: Int,
            block: suspend CoroutineScope.() -> Unit,
            defaults: Int
        ): Job {
            val ctx = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
            val how = if (defaults and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start]
            return scope.launch(ctx, how, block)
        }

        /** A scope over [context], given a Job when it has none. */
        @JvmStatic
        fun a(context: CoroutineContext): BoundScope =
            BoundScope(if (context[Job] != null) context else context + Job())

        /** Runs [block] in a child scope and returns its result once all its children finished. */
        @JvmStatic
        fun <R> r(block: suspend CoroutineScope.() -> R, continuation: Continuation<R>): Any? {
            val scoped: suspend () -> R = { coroutineScope(block) }
            return scoped.startCoroutineUninterceptedOrReturn(continuation)
        }

        /** Throws the exception held by a failed Result value; a successful value passes. */
        @JvmStatic
        fun K(result: Any?) {
            if (result is Result.Failure) throw result.exception
        }

        /** [value] kept within [min]..[max]. */
        @JvmStatic
        fun n(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

        /** [value] no larger than [max]. */
        @JvmStatic
        fun l(value: Float, max: Float): Float = value.coerceAtMost(max)

        /** [value] no smaller than zero. */
        @JvmStatic
        fun k(value: Long): Long = value.coerceAtLeast(0L)

        /** The range from [start] up to, not including, [end]. */
        @JvmStatic
        fun M(start: Int, end: Int): IntRange = start until end
    }
}
