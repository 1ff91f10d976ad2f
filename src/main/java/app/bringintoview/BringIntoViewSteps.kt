@file:JvmName("BringIntoViewSteps")

package app.bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** The bounds step: this node's container brings the requested rect into view. */
internal suspend fun bringBoundsIntoView(
    node: BringIntoViewRequesterNode,
    coordinates: LayoutCoordinates,
    boundsProvider: () -> Rect?,
) {
    node.delegate.bringChildIntoView {
        BringIntoViewRequesterNode.computeRectInCoordinates(node, coordinates, boundsProvider)
    }
}

/**
 * The scroll step: the nearest requester above (or the hosting View) brings this node's rect,
 * as [parentRect] gives it, into view.
 */
internal suspend fun bringParentIntoView(node: BringIntoViewRequesterNode, parentRect: () -> Rect?) {
    val coordinates = node.coordinatesIfAttached ?: return
    val parent = with(node) { BringIntoViewLocals.bringIntoViewLocal.current } as BringIntoViewRequester?
        ?: node.bringIntoViewRequester
    parent.requestBringIntoView(coordinates, parentRect)
}
