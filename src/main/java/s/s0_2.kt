package s

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The state of a lazy grid; [a] is its scroll position, whose [Position.e] is the nearest item range. */
class s0_2 {
    class Position {
        @JvmField
        val e: MutableState<IntRange> = mutableStateOf(0..0)
    }

    @JvmField
    val a: Position = Position()
}
