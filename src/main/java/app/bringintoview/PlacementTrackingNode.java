/*
 * Base modifier node that remembers the coordinates it was last placed with and exposes them only
 * while they stay attached. Subclasses such as BringIntoViewRequesterNode read them through
 * getCoordinatesIfAttached, and each node also owns a ViewBringIntoViewRequester bound to itself.
 */
package app.bringintoview;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.LayoutAwareModifierNode;

public abstract class PlacementTrackingNode extends Modifier.Node implements ModifierLocalModifierNode,
        LayoutAwareModifierNode, CompositionLocalConsumerModifierNode {

    public LayoutCoordinates coordinates;

    public final ViewBringIntoViewRequester bringIntoViewRequester = new ViewBringIntoViewRequester(this);

    public final LayoutCoordinates getCoordinatesIfAttached() {
        LayoutCoordinates layoutCoordinates = this.coordinates;
        // Null before the first onPlaced and again whenever the recorded layout has since
        // detached.
        if (layoutCoordinates == null || !layoutCoordinates.isAttached()) {
            return null;
        }
        return layoutCoordinates;
    }

    @Override // androidx.compose.ui.node.LayoutAwareModifierNode
    public final void onPlaced(LayoutCoordinates layoutCoordinates) {
        this.coordinates = layoutCoordinates;
    }
}
