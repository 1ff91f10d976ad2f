package app.layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/** The cross-axis alignment of a row or column child: where a placeable sits across the line. */
abstract class CrossAxisAlignment {

    /** The cross-axis position of [placeable] in a line [size] wide. */
    abstract fun align(size: Int, layoutDirection: LayoutDirection, placeable: Placeable, beforeCrossAxisAlignmentLine: Int): Int
}
