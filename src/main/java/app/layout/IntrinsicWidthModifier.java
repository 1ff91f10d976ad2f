/*
 * Sets a child's width to its min or max intrinsic width, chosen by sizeMode and measured against
 * the incoming max height. It reports that same width for both intrinsic queries.
 */
package app.layout;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.unit.Constraints;

public final class IntrinsicWidthModifier extends IntrinsicModifier {
    public boolean matchParent;
    public IntrinsicSize sizeMode;

    @Override
    public final long modifyConstraints(Measurable measurable, long constraints) {
        int minIntrinsicWidth;
        // Any sizeMode other than Min, null included, takes the max intrinsic width.
        if (this.sizeMode == IntrinsicSize.Min) {
            minIntrinsicWidth = measurable.minIntrinsicWidth(IntrinsicModifier.getMaxHeight_impl(constraints));
        } else {
            minIntrinsicWidth = measurable.maxIntrinsicWidth(IntrinsicModifier.getMaxHeight_impl(constraints));
        }
        // A negative intrinsic width is clamped to 0 before building the fixed-width constraints,
        // so -5 gives width 0.
        if (minIntrinsicWidth < 0) {
            minIntrinsicWidth = 0;
        }
        return IntrinsicModifier.fixedWidth_OenEA2s(minIntrinsicWidth);
    }

    @Override
    public final boolean isMatchParent() {
        return this.matchParent;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int height) {
        if (this.sizeMode == IntrinsicSize.Min) {
            return intrinsicMeasurable.minIntrinsicWidth(height);
        }
        return intrinsicMeasurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int height) {
        if (this.sizeMode == IntrinsicSize.Min) {
            return intrinsicMeasurable.minIntrinsicWidth(height);
        }
        return intrinsicMeasurable.maxIntrinsicWidth(height);
    }
}
