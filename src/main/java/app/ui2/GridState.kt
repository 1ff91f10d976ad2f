package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The state of a lazy grid; [a] is its scroll position, whose [Position.e] is the nearest item range. */
class GridState {
    class Position {
        @JvmField
        val e: MutableState<IntRange> = mutableStateOf(0..0)
    }

    @JvmField
    val a: Position = Position()
}
