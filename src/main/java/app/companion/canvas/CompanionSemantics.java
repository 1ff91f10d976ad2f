/*
 * Adapts a CanvasState to the ScrollAccessibility contract. Each query reads the target canvas
 * state, and each scroll request is delegated to it, so accessibility scrolling and ordinary
 * scrolling move the same state.
 */
package app.companion.canvas;

import androidx.compose.ui.semantics.CollectionInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.scrolling.ScrollHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.ScrollAccessibility;

/** Scroll target that forwards to the canvas's own scroll state. */
public final class CompanionSemantics implements ScrollAccessibility {
    public final CanvasState target;

    public CompanionSemantics(CanvasState canvasState) {
        this.target = canvasState;
    }

    @Override
    public final boolean canScroll() {
        return this.target.canScroll();
    }

    @Override
    public final CollectionInfo getCollectionInfo() {
        // Both counts are -1, so no row or column count is reported for the canvas.
        return new CollectionInfo(-1, -1);
    }

    @Override
    public final int getMaxScrollIndex() {
        return this.target.maxScrollIndex();
    }

    @Override
    public final int getScrollOffset() {
        return this.target.scroll.offset.getIntValue();
    }

    @Override
    public final Object scrollBy(float delta, Continuation continuation) {
        Object scrollBy = ScrollHelpers.scrollBy(this.target, delta, continuation);
        // A suspended result must be passed back unchanged so the coroutine can resume later; any
        // finished result is collapsed to Unit.
        return scrollBy == CoroutineSingletons.COROUTINE_SUSPENDED ? scrollBy : Unit.INSTANCE;
    }

    @Override
    public final Object scrollToItem(int index, Continuation continuation) {
        Object scrollToItem = CanvasState.scrollToItem(this.target, index, continuation);
        // Same suspension rule as scrollBy: the marker is returned as is, and any completed result
        // becomes Unit.
        return scrollToItem == CoroutineSingletons.COROUTINE_SUSPENDED ? scrollToItem : Unit.INSTANCE;
    }
}
