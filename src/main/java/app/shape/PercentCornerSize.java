/*
 * A corner size given as a percentage of the shape's shorter side. The constructor accepts only
 * values from 0 to 100, and toPx applies the percentage to the packed shape size.
 */
package app.shape;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.platform.InspectableValue;
import androidx.compose.ui.unit.Density;

import app.compose.ComposeSteps;

public final class PercentCornerSize implements CornerSize, InspectableValue {
    public final float percent;

    public PercentCornerSize(float f) {
        this.percent = f;
        // Both bounds are inclusive, so 0 and 100 are accepted and 100.5 throws.
        if (0.0f > f || f > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize percentCornerSize = (PercentCornerSize) obj;
        // Float.compare makes NaN equal to itself and separates 0.0 from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.percent, percentCornerSize.percent) == 0;
    }

    @Override // androidx.compose.ui.platform.InspectableValue
    public final Object getValueOverride() {
        // The inspector value is built by ComposeSteps.appendAndBuild from the percent and a '%'
        // character.
        return ComposeSteps.appendAndBuild(new StringBuilder(), this.percent, '%');
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }

    @Override
    public final float toPx(long shapeSize, Density density) {
        // The upper and lower 32 bits of shapeSize are read back as floats, and the smaller of the
        // two is used; a 200 by 80 shape at 50 percent gives 0.5 times 80, which is 40 pixels.
        float minDimension = Math.min(Float.intBitsToFloat((int) (shapeSize >>> 32)), Float.intBitsToFloat((int) shapeSize));
        return this.percent / 100.0f * minDimension;
    }
}
