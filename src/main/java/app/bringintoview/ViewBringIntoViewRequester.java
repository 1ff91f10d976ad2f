/*
 * Requester that hands the rect to the Android View hosting the composition. It reads LocalView
 * from the node it was built with, shifts the provider's rect by the layout's position in the root
 * and calls View.requestRectangleOnScreen. It never suspends and returns Unit at once.
 */
package app.bringintoview;

import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class ViewBringIntoViewRequester implements BringIntoViewRequester {
    public final CompositionLocalConsumerModifierNode node;

    public ViewBringIntoViewRequester(CompositionLocalConsumerModifierNode compositionLocalConsumerModifierNode) {
        this.node = compositionLocalConsumerModifierNode;
    }

    /**
     * Asks the hosting View to bring the given rect, moved into root coordinates, on screen.
     */
    @Override
    public final Object requestBringIntoView(LayoutCoordinates layoutCoordinates, Function0 actionFunction0, Continuation fVar) {
        View view = (View) CompositionLocalConsumerModifierNodeKt.currentValueOf(this.node, AndroidCompositionLocals_androidKt.getLocalView());
        // The root position is read before the provider runs; only this offset is applied, so the
        // rect is moved, not scaled.
        long positionInRoot = LayoutCoordinatesKt.positionInRoot(layoutCoordinates);
        Rect rect = null;
        Rect rect3 = (Rect) actionFunction0.invoke();
        if (rect3 != null) {
            // An Offset packs x in the high and y in the low 32 bits.
            rect = rect3.translate(Float.intBitsToFloat((int) (positionInRoot >> 32)), Float.intBitsToFloat((int) positionInRoot));
        }
        // A null rect from the provider means no request is made and the call still returns Unit.
        if (rect != null) {
            // The int casts truncate each edge toward zero, e.g. left 10.9 becomes 10; the false
            // argument asks for a non-immediate scroll.
            view.requestRectangleOnScreen(new android.graphics.Rect((int) rect.getLeft(), (int) rect.getTop(), (int) rect.getRight(), (int) rect.getBottom()), false);
        }
        return Unit.INSTANCE;
    }
}
