package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/** Cross-axis alignment of a row child: the row's vertical alignment. */
class RowMeasureBlock(@JvmField val vertical: Alignment.Vertical) : CrossAxisAlignment() {
    override fun align(size: Int, layoutDirection: LayoutDirection, placeable: Placeable, beforeCrossAxisAlignmentLine: Int): Int =
        vertical.align(0, size)
}

/** Cross-axis alignment of a column child: the column's horizontal alignment. */
class HorizontalPlacement(@JvmField val horizontal: Alignment.Horizontal) : CrossAxisAlignment() {
    override fun align(size: Int, layoutDirection: LayoutDirection, placeable: Placeable, beforeCrossAxisAlignmentLine: Int): Int =
        horizontal.align(0, size, layoutDirection)
}

/**
 * Cross-axis alignment by an alignment line that [provider] reads from each child: the child is
 * moved so that its line meets the line of the children before it; a child without it stays at 0.
 */
class PlanTier(@JvmField val provider: AlignmentLineProvider) : CrossAxisAlignment() {
    override fun align(size: Int, layoutDirection: LayoutDirection, placeable: Placeable, beforeCrossAxisAlignmentLine: Int): Int {
        val line = provider.calculateAlignmentLinePosition(placeable)
        if (line == AlignmentLine.Unspecified) return 0
        val position = beforeCrossAxisAlignmentLine - line
        return if (layoutDirection == LayoutDirection.Rtl) size - position else position
    }
}
