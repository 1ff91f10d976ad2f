/*
 * Makes a Compose Shape whose outline is drawn by a caller-supplied three-argument function.
 * createOutline creates an empty Path, hands it to builder together with the boxed size and layout
 * direction, closes it, and wraps it as a generic outline. Equality and hashing go by the builder
 * alone, so two shapes with equal builders compare equal.
 */
package app.shape;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class CustomShape extends ShapeBase {
    public final Function3 builder;

    public CustomShape(Function3 composableFunction3) {
        this.builder = composableFunction3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return Intrinsics.areEqual(obj instanceof CustomShape ? ((CustomShape) obj).builder : null, this.builder);
    }

    @Override // androidx.compose.ui.graphics.Shape
    public final Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Path path = AndroidPath_androidKt.Path();
        this.builder.invoke(path, ShapeBase.box_impl(size), layoutDirection);
        // Closing the current contour joins its last point to its first, so a figure that builder
        // left open still yields a closed outline.
        path.close();
        return new Outline.Generic(path);
    }

    @Override
    public final int hashCode() {
        return this.builder.hashCode();
    }
}
