package app.shape;

import androidx.compose.ui.unit.Density;

/** Size of one corner of a shape, in pixels for a given shape size. */
public interface CornerSize {

    /** The corner size in pixels for a shape of the packed size [shapeSize]. */
    float toPx(long shapeSize, Density density);
}
