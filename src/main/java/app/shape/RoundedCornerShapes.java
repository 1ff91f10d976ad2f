/*
 * Factory methods that build a CornerShape from four corner sizes, in either dp or percent.
 */
package app.shape;

import androidx.compose.ui.unit.Dp;

public abstract class RoundedCornerShapes {
    /**
     * Every corner is 50 percent of the shorter side, so that side ends up fully rounded.
     */
    public static final CornerShape DEFAULT = createDefaultShape();

    public static final CornerShape allRounded(float f) {
        // One DpCornerSize instance is shared by all four corners.
        DpCornerSize corner = new DpCornerSize(f);
        return new CornerShape(corner, corner, corner, corner);
    }

    public static final CornerShape createDefaultShape() {
        PercentCornerSize corner = new PercentCornerSize(50.0f);
        return new CornerShape(corner, corner, corner, corner);
    }

    public static final CornerShape rounded(float f, float f2, float f3, float f4) {
        return new CornerShape(new DpCornerSize(f), new DpCornerSize(f2), new DpCornerSize(f3), new DpCornerSize(f4));
    }

    public static CornerShape topRounded(float f, float f2) {
        // The third and fourth corners get zero dp.
        return rounded(f, f2, 0.0f, 0.0f);
    }
}
