package app.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * Fold steps over context elements:
 * [PLUS]         adds each element to the accumulated CoroutineContext
 * [KEEP_IF_TRUE] returns the accumulated Boolean unchanged
 */
internal class ContextFoldFunction(
    private val kind: Int,
) : (Any?, CoroutineContext.Element) -> Any? {

    /**
     * Kind 0 is PLUS. Every other kind ignores the element and returns the acc unchanged.
     */
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? = when (kind) {
        // acc must be a CoroutineContext, or the cast throws.
        0 -> (acc as CoroutineContext).plus(element)
        else -> acc as Boolean
    }

    companion object {
        @JvmField
        val PLUS: ContextFoldFunction = ContextFoldFunction(0)

        @JvmField
        val KEEP_IF_TRUE: ContextFoldFunction = ContextFoldFunction(1)
    }
}
