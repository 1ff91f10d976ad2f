package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The state of a staggered grid; [e] is its scroll position, whose [Position.f] is the nearest item range. */
class StaggeredGridState {
    class Position {
        @JvmField
        val f: MutableState<IntRange> = mutableStateOf(0..0)
    }

    @JvmField
    val e: Position = Position()
}
