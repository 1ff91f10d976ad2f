/*
 * Measures and places the children of a box layout. Ordinary children are measured first, and the
 * box takes the largest of their sizes and the incoming minimums. Children whose BoxChildDataNode
 * sets matchParentSize are then measured to exactly that size, so they never enlarge the box. Each
 * child is placed by its own alignment if it has one, else by the policy's alignment, and a lone
 * child takes a shorter path with no array.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.layout

import androidx.compose.foundation.layout.BoxChildDataNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

internal class BoxMeasurePolicy2(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean
) : MeasurePolicy {
    /**
     * Equality rests only on alignment and propagateMinConstraints, and hashCode mixes the same
     * two values, so policies built with the same settings are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxMeasurePolicy2) return false

        if (alignment != other.alignment) return false
        if (propagateMinConstraints != other.propagateMinConstraints) return false

        return true
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + propagateMinConstraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxMeasurePolicy(alignment=$alignment, propagateMinConstraints=$propagateMinConstraints)"
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // With no children nothing is measured or placed, and the box takes the smallest size
        // allowed, minWidth by minHeight.
        if (measurables.isEmpty()) {
            return layout(constraints.minWidth, constraints.minHeight) {}
        }
        // Unless minimums are propagated, children may be smaller than the box: an incoming width
        // of 100..300 becomes 0..300 for each child, while the box keeps 100 as its floor.
        val contentConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            constraints.copy(minWidth = 0, minHeight = 0)
        }
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxChildData = measurable.parentData as? BoxChildDataNode
            val placeable: Placeable
            val width: Int
            val height: Int
            if (boxChildData != null && boxChildData.matchParentSize) {
                // A lone matchParentSize child has no sibling to size against, so it is fixed at
                // the incoming minimums; with minimums of 0 it measures 0 by 0.
                placeable = measurable.measure(Constraints.fixed(constraints.minWidth, constraints.minHeight))
                width = constraints.minWidth
                height = constraints.minHeight
            } else {
                placeable = measurable.measure(contentConstraints)
                // The box grows to fit the child but not below the minimum: a 50-wide child under
                // minWidth 80 gives an 80-wide box, and alignment positions the child within the
                // spare 30.
                width = maxOf(constraints.minWidth, placeable.width)
                height = maxOf(constraints.minHeight, placeable.height)
            }
            return layout(width, height) {
                val childAlignment = boxChildData?.alignment ?: alignment
                placeable.place(
                    childAlignment.align(
                        IntSize(placeable.width, placeable.height),
                        IntSize(width, height),
                        layoutDirection
                    )
                )
            }
        } else {
            // Slots for matchParentSize children stay null after the first pass and are filled in
            // the second, so every slot holds a Placeable by placement time, which the cast relies
            // on.
            val placeables = arrayOfNulls<Placeable>(measurables.size)
            var hasMatchParentSizeChildren = false
            var boxWidth = constraints.minWidth
            var boxHeight = constraints.minHeight

            measurables.forEachIndexed { index, measurable ->
                val boxChildData = measurable.parentData as? BoxChildDataNode
                if (boxChildData != null && boxChildData.matchParentSize) {
                    hasMatchParentSizeChildren = true
                } else {
                    val placeable = measurable.measure(contentConstraints)
                    placeables[index] = placeable
                    boxWidth = maxOf(boxWidth, placeable.width)
                    boxHeight = maxOf(boxHeight, placeable.height)
                }
            }
            // Children that match the parent size take the size measured from the other children.
            if (hasMatchParentSizeChildren) {
                // Min and max both equal the box size, forcing these children to match it exactly;
                // an unbounded Int.MAX_VALUE dimension keeps a minimum of 0 instead of requiring
                // an infinite size.
                val matchParentSizeConstraints = Constraints(
                    minWidth = if (boxWidth != Int.MAX_VALUE) boxWidth else 0,
                    maxWidth = boxWidth,
                    minHeight = if (boxHeight != Int.MAX_VALUE) boxHeight else 0,
                    maxHeight = boxHeight
                )
                measurables.forEachIndexed { index, measurable ->
                    val boxChildData = measurable.parentData as? BoxChildDataNode
                    if (boxChildData != null && boxChildData.matchParentSize) {
                        placeables[index] = measurable.measure(matchParentSizeConstraints)
                    }
                }
            }
            return layout(boxWidth, boxHeight) {
                placeables.forEachIndexed { index, placeable ->
                    placeable as Placeable
                    val measurable = measurables[index]
                    val childAlignment = (measurable.parentData as? BoxChildDataNode)?.alignment ?: alignment
                    placeable.place(
                        childAlignment.align(
                            IntSize(placeable.width, placeable.height),
                            IntSize(boxWidth, boxHeight),
                            layoutDirection
                        )
                    )
                }
            }
        }
    }
}
