/*
 * Builds a rounded-rectangle outline from four CornerSize values, each turned into pixels for the
 * shape's size when the outline is made. Equality covers those four corners, so equal shapes
 * compare and hash alike.
 */
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A rectangle whose four corners are rounded by the given corner sizes. */
class CornerShape(
    val topStart: CornerSize,
    val topEnd: CornerSize,
    val bottomEnd: CornerSize,
    val bottomStart: CornerSize,
) : Shape2 {

    /**
     * Each corner is converted to pixels using the packed size. The outline is then delegated to a
     * Compose RoundedCornerShape built from those pixel values.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        RoundedCornerShape(
            topStart = topStart.toPx(size.packedValue, density),
            topEnd = topEnd.toPx(size.packedValue, density),
            bottomEnd = bottomEnd.toPx(size.packedValue, density),
            bottomStart = bottomStart.toPx(size.packedValue, density),
        ).createOutline(size, layoutDirection, density)

    override fun equals(other: Any?): Boolean =
        other is CornerShape && topStart == other.topStart && topEnd == other.topEnd &&
            bottomEnd == other.bottomEnd && bottomStart == other.bottomStart

    /**
     * Folds with multiplier 31 in the same corner order that equals compares, so equal shapes
     * always get equal hashes.
     */
    override fun hashCode(): Int =
        ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode()

    override fun toString(): String =
        "RoundedCornerShape(topStart = $topStart, topEnd = $topEnd, bottomEnd = $bottomEnd, bottomStart = $bottomStart)"
}
