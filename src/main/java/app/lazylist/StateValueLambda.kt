/*
 * Reads state.value only when called, so each result matches the state at that moment. A held
 * value of the wrong type makes the cast throw.
 */
package app.lazylist

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import app.companion.canvas.CanvasLambda
import app.ui.util.ItemProvider
import kotlin.jvm.internal.Lambda

// Derives a value from [state]; [variant] selects how the state's value is interpreted.
class StateValueLambda(
    val state: State<*>,
    val variant: Int,
) : Lambda<Any?>(0), () -> Any? {
    override operator fun invoke(): Any? {
    when (variant) {
        0 -> {
            val state = state
            return LazyListBuilder(state.value as Function1<*, *>)
        }
        1 -> {
            val state = state
            return CanvasLambda(state.value as Function1<*, *>)
        }
        2 -> {
            val state = state
            // The state holds a function; it is called and its result must be an ItemProvider.
            return (state.value as () -> Any?).invoke() as ItemProvider
        }
        3 -> {
            val state = state
            return state.value as Boolean
        }
        4 -> {
            val state = state
            // Variants 4 and 5 both return the held Offset unchanged.
            return state.value as Offset
        }
        5 -> {
            val state = state
            return state.value as Offset
        }
        else -> {
            val state = state
            // Any Number is accepted and widened or narrowed to Float, so Int 3 gives 3.0f.
            return (state.value as Number).toFloat()
        }
    }
    }
}
