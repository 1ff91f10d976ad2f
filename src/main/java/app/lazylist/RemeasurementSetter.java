/*
 * Receives the Remeasurement handle from layout and stores it on a scroll state, so that the state
 * can later force a remeasure, as RemeasureCoroutine does for a LazyListState. The kind fixed at
 * construction decides the concrete type of the target.
 */
package app.lazylist;

import androidx.compose.ui.layout.Remeasurement;
import androidx.compose.ui.layout.RemeasurementModifier;

import app.companion.canvas.ScrollStateHolder;
import app.layout2.PlanStore;
import app.scroll.ScrollableModel;

public final class RemeasurementSetter implements RemeasurementModifier {
    public final int kind;
    public final ScrollableModel target;

    /**
     * Kind 0 needs a LazyListState target, kind 1 a ScrollStateHolder, and any other kind a
     * PlanStore. A mismatch throws ClassCastException when the handle arrives.
     */
    public RemeasurementSetter(ScrollableModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRemeasurementAvailable(Remeasurement remeasurement) {
        ScrollableModel target = this.target;
        // kind selects which scroll state receives the remeasurement handle
        switch (this.kind) {
            case 0:
                ((LazyListState) target).remeasurement = remeasurement;
                return;
            case 1:
                ((ScrollStateHolder) target).remeasurement = remeasurement;
                return;
            // PlanStore receives the handle through setValue on its remeasurementState rather than
            // through a plain field.
            default:
                ((PlanStore) target).remeasurementState.setValue(remeasurement);
                return;
        }
    }
}
