package app.lazylist

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

class ScaledSizeModifier : Modifier.Node(), LayoutModifierNode {
    var scale: Float = 0.0f
    var widthState: State<*>? = null
    var heightState: State<*>? = null

    // A missing state or one holding Int.MAX_VALUE leaves that dimension to the incoming constraints;
    // otherwise the size is fixed to the state's value times [scale].
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val measurable = measurable
        val constraints = constraints
        // Example: a width state of 100 with scale 2.5 gives 250. A null state or a value
        // of Int.MAX_VALUE yields Int.MAX_VALUE, which means unconstrained.
        val maxWidth = widthState?.takeIf { (it.value as Number).toInt() != Int.MAX_VALUE }?.let { ((it.value as Number).toFloat() * scale).roundToInt() } ?: Int.MAX_VALUE
        val maxHeight = heightState?.takeIf { (it.value as Number).toInt() != Int.MAX_VALUE }?.let { ((it.value as Number).toFloat() * scale).roundToInt() } ?: Int.MAX_VALUE
        // A fixed dimension sets min and max to the same value, forcing that exact size. The other
        // dimension keeps the incoming min and max.
        val c = Constraints(
            if (maxWidth != Int.MAX_VALUE) maxWidth else constraints.minWidth,
            if (maxWidth != Int.MAX_VALUE) maxWidth else constraints.maxWidth,
            if (maxHeight != Int.MAX_VALUE) maxHeight else constraints.minHeight,
            if (maxHeight != Int.MAX_VALUE) maxHeight else constraints.maxHeight,
        )

        val placeable = measurable.measure(c)
        // The layout takes the child's measured size, so it matches the forced dimensions.
        return layout(placeable.width, placeable.height, placementBlock = PlaceLambda(placeable))
    }
}
