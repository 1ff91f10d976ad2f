package app.lazylist

import app.companion.canvas.CanvasScrollState
import kotlin.jvm.internal.Lambda

// Creates a list or canvas scroll state from two initial values, depending on [variant].
class ValueFactoryLambda(
    val first: Int,
    val second: Int,
    val variant: Int,
) : Lambda<Any>(0), () -> Any {
    /**
     * Variant 0 builds a ListScrollState, and any other value builds a CanvasScrollState. Both
     * take first and second in that order.
     */
    override operator fun invoke(): Any {
    when (variant) {
        0 -> {
            val first = first
            val second = second
            return ListScrollState(first, second)
        }
        else -> {
            val first = first
            val second = second
            return CanvasScrollState(first, second)
        }
    }
    }
}
