/*
 * Modifier node that provides itself under BringIntoViewLocals.bringIntoViewLocal and serves
 * bring-into-view requests. requestBringIntoView runs BringIntoViewLaunchCoroutine inside
 * coroutineScope, passing it the child coordinates, the rect provider and an ActionLambda built
 * from the same values; the call finishes when both launched children do. The static
 * computeRectInCoordinates maps a child rect into this node's own space, using the coordinates
 * that PlacementTrackingNode records on placement.
 */
package app.bringintoview;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.modifier.ModifierLocalMap;
import androidx.compose.ui.modifier.ModifierLocalModifierNodeKt;
import androidx.compose.ui.modifier.ProvidableModifierLocal;

import app.foundation.ItemKeyFactory;
import app.lazylist.ActionLambda;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class BringIntoViewRequesterNode extends PlacementTrackingNode implements BringIntoViewRequester {
    public final BringIntoViewSpec delegate;
    public final ModifierLocalMap providedValues;

    public BringIntoViewRequesterNode(ItemKeyFactory bringIntoViewSpec) {
        this.delegate = bringIntoViewSpec;
        ProvidableModifierLocal bringIntoViewLocal = BringIntoViewLocals.bringIntoViewLocal;
        // Registering this node under the local lets descendants that read bringIntoViewLocal find
        // it instead of the default.
        this.providedValues = ModifierLocalModifierNodeKt.modifierLocalMapOf(new Pair(bringIntoViewLocal, this));
    }

    /**
     * Returns the rect from {@code actionFunction0} mapped into this node's coordinates, or null when either
     * side is detached or no rect is given.
     */
    public static final Rect computeRectInCoordinates(BringIntoViewRequesterNode bringIntoViewRequesterNode,
                                                      LayoutCoordinates layoutCoordinates, Function0 actionFunction0) {
        LayoutCoordinates coordinatesIfAttached = bringIntoViewRequesterNode.getCoordinatesIfAttached();
        if (coordinatesIfAttached == null) {
            return null;
        }
        // A detached child is treated like a missing one, so both return null before the provider
        // is ever invoked.
        if (!layoutCoordinates.isAttached()) {
            layoutCoordinates = null;
        }
        if (layoutCoordinates == null) {
            return null;
        }
        Rect rect = (Rect) actionFunction0.invoke();
        if (rect != null) {
            // The child's bounding box in this node's space supplies the offset; e.g. a child at
            // (0, 120) turns rect (10, 5, 50, 25) into (10, 125, 50, 145). Only left and top are
            // used, so the rect is shifted, never scaled.
            Rect childBounds = coordinatesIfAttached.localBoundingBoxOf(layoutCoordinates, false);
            return rect.translate(childBounds.getLeft(), childBounds.getTop());
        }
        return null;
    }

    @Override
    public final Object requestBringIntoView(LayoutCoordinates layoutCoordinates, Function0 actionFunction0, Continuation continuation) {
        Object withContext = CoroutineScopeKt.coroutineScope(new BringIntoViewLaunchCoroutine(this, layoutCoordinates, actionFunction0, new ActionLambda(this, layoutCoordinates, actionFunction0, 2), null), continuation);
        // Passes the suspension marker through so the caller suspends; a completed result is
        // replaced by Unit.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    /** The scroll container this node brings requests into view in. */
    public final BringIntoViewSpec getContainerNode() {
        return this.delegate;
    }

    @Override
    public final ModifierLocalMap getProvidedValues() {
        return this.providedValues;
    }
}
