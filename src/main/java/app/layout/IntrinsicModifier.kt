@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrain

/**
 * A node that measures its child with constraints of its own making ([modifyConstraints], on
 * packed Constraints values); when [isMatchParent] they are kept within the incoming ones.
 */
abstract class IntrinsicModifier : Modifier.Node(), LayoutModifierNode {
    abstract fun modifyConstraints(measurable: Measurable, constraints: Long): Long

    abstract fun isMatchParent(): Boolean

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val own = Constraints(modifyConstraints(measurable, constraints.value))
        val placeable = measurable.measure(if (isMatchParent()) constraints.constrain(own) else own)
        return layout(placeable.width, placeable.height) { placeable.placeRelative(IntOffset.Zero) }
    }

    companion object {
        /** The max height of packed [constraints]. */
        @JvmStatic
        fun getMaxHeight_impl(constraints: Long): Int = Constraints(constraints).maxHeight

        /** Packed constraints of exactly [width] and any height. */
        @JvmStatic
        fun fixedWidth_OenEA2s(width: Int): Long = Constraints.fixedWidth(width).value
    }
}
