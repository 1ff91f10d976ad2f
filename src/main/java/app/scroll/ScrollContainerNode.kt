package app.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import app.foundation.ItemKeyFactory

/** A scroll container: the size of its viewport and how far to scroll to bring a rect into it. */
interface ScrollContainerNode : ItemKeyFactory {
    val viewportSize: IntSize

    /** The scroll that brings [rect] into a viewport of [viewportSize]. */
    fun scrollDistanceFor(rect: Rect, viewportSize: IntSize): Offset
}
