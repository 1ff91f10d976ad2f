package app.lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.jvm.internal.Lambda

// Creates a list or canvas scroll state from two initial values, depending on [variant].
class ValueFactoryLambda(
    val first: Int,
    val second: Int,
    val variant: Int,
) : Lambda<Any>(0), () -> Any {
    /**
     * Variant 0 builds a LazyListState, and any other value builds a LazyGridState. Both
     * take first and second in that order.
     */
    override operator fun invoke(): Any {
    when (variant) {
        0 -> {
            val first = first
            val second = second
            return LazyListState(first, second)
        }
        else -> {
            val first = first
            val second = second
            return LazyGridState(first, second)
        }
    }
    }
}
