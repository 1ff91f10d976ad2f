/*
 * Places a measured child at offset (0, 0) within its layout; ScaledSizeModifier gives one to
 * layout() as its placement block.
 */
package app.lazylist

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import kotlin.jvm.internal.Lambda

class PlaceLambda(
    val placeable: Placeable,
) : Lambda<Unit>(1), (PlacementScope) -> Unit {
    override operator fun invoke(placementScope: PlacementScope): Unit {
        val placeable = placeable
        with(placementScope) {
            placeable.place(0, 0)
        }
        return Unit
    }
}
