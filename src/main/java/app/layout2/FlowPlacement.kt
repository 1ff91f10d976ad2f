/*
 * Places every widget of every flow item at coordinates the item already holds, mirroring them
 * along the main axis for reversed items and then shifting them by the item's offset. As a
 * function over Placeable.PlacementScope, it can serve as a layout's placement block, and each
 * item's position must be set before it runs.
 */
package app.layout2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

internal class FlowPlacement(
    val items: List<FlowItem>,
    val state:MutableState<Int>
) :  (Placeable.PlacementScope) -> Unit {

    override operator fun invoke(scope: Placeable.PlacementScope) {
        items.forEach { item->

            val positionVal = item.position
            // Int.MIN_VALUE marks an unset main-axis extent, and mirroring against it would be
            // meaningless, so require throws IllegalArgumentException.
            require(positionVal != Int.MIN_VALUE) {
                "position() should be called first"
            }
            // If the item is reversed, mirror each widget's position along the main axis.
            item.placeables.forEachIndexed { i, widget ->
                var position = IntOffset(item.positions[i * 2], item.positions[i * 2 + 1])
                // Widget i takes its x from positions[2i] and its y from positions[2i+1].
                if (item.reversed) {
                    position = IntOffset(
                        if (item.vertical) {
                            position.x
                        } else {
                            positionVal - position.x - if (item.vertical) {
                                widget.height
                            } else {
                                widget.width
                            }
                        }, if (item.vertical) {
                            // With an extent of 100, y of 10 and height of 20 this gives 70, so
                            // the widget's far edge lands where its near edge was.
                            positionVal - position.y - widget.height
                        } else {
                            position.y
                        }
                    )
                }
                val offset = IntOffset(
                    position.x + item.offset.x,
                    position.y + item.offset.y
                )
                // placeRelativeWithLayer also flips x in right-to-left layouts, while vertical
                // flows use absolute placement.
                if (item.vertical) {
                    scope.run {
                        widget.placeWithLayer(offset)
                    }
                } else {
                    scope.run {
                        widget.placeRelativeWithLayer(offset)
                    }
                }
            }
        }
        // Read the state so that placement observes its changes.
        state.value
    }
}
