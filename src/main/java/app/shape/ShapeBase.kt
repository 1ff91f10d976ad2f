@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A Shape for Java: Java cannot override createOutline, whose name Kotlin mangles for its Size
 * parameter, so it is handed on with the Size as its packed value.
 */
abstract class ShapeBase : Shape {
    abstract fun createOutline_Pq9zytI(size: Long, layoutDirection: LayoutDirection, density: Density): Outline

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        createOutline_Pq9zytI(size.packedValue, layoutDirection, density)

    companion object {
        /** The Size whose packed value is [size]. */
        @JvmStatic
        fun box_impl(size: Long): Any = Size(size)
    }
}
