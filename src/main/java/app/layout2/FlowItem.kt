package app.layout2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * One line of a flow layout: its widgets, their x/y pairs in [positions], the line's [offset],
 * its axis and direction; [position] is the main-axis extent, set once measured.
 */
internal class FlowItem(
    val placeables: List<Placeable>,
    val positions: IntArray,
    val offset: IntOffset,
    val vertical: Boolean,
    val reversed: Boolean,
) {
    var position: Int = Int.MIN_VALUE
}
