package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.ThreadContextElement

/**
 * Casts a context element to [ThreadContextElement] (kind 0) or to
 * [ExecutorCoroutineDispatcher] (any other kind), or returns null when the
 * element is not one.
 */
internal class ElementCastFunction(
    private val kind: Int,
) : (CoroutineContext.Element) -> Any? {

    /**
     * as? yields null for other element types instead of throwing.
     */
    override fun invoke(element: CoroutineContext.Element): Any? = when (kind) {
        0 -> element as? ThreadContextElement<*>
        else -> element as? ExecutorCoroutineDispatcher
    }

    companion object {
        /**
         * CAST_FIRST is kind 0. The dispatcher cast has no shared instance.
         */
        @JvmField
        val CAST_FIRST: ElementCastFunction = ElementCastFunction(0)
    }
}
