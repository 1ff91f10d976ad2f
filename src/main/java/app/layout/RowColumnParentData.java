/*
 * Per-child layout settings for a row or column: a weight, a fill flag and an optional cross-axis
 * alignment. equals, hashCode and toString all read the same three fields.
 */
package app.layout;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeSteps;

public final class RowColumnParentData {
    public float weight = 0.0f;
    public boolean fill = true;
    public CrossAxisAlignment crossAxisAlignment = null;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        if (Float.compare(this.weight, rowColumnParentData.weight) != 0) {
            return false;
        }
        if (this.fill != rowColumnParentData.fill) {
            return false;
        }
        return Intrinsics.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment);
    }

    @Override
    public final int hashCode() {
        int weightIntBits = Float.hashCode(this.weight);
        // The weight hash is scaled by 31 before the fill flag is folded in.
        int fillInt = ComposeSteps.hashStep(this.fill, weightIntBits * 31, 31);
        CrossAxisAlignment crossAxisAlignment2 = this.crossAxisAlignment;
        // A null alignment adds 0, so two instances with no alignment hash alike.
        return fillInt + (crossAxisAlignment2 == null ? 0 : crossAxisAlignment2.hashCode());
    }

    @Override
    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ')';
    }
}
