/*
 * A one-shot suspend step that has the nearest requester above, or the node's own requester, bring
 * the node's rect into view. create builds a fresh instance holding the node and the parentRect
 * supplier. invokeSuspend runs the step once, using label to tell the first entry apart from a
 * resumption.
 */
package app.bringintoview;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The scroll step of a bring-into-view request: the requester above brings the node's rect into view. */
public final class BringIntoViewScrollCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BringIntoViewRequesterNode node;
    public final Function0 parentRect;

    public BringIntoViewScrollCoroutine(BringIntoViewRequesterNode node, Function0 parentRect, Continuation continuation) {
        super(2, continuation);
        this.node = node;
        this.parentRect = parentRect;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BringIntoViewScrollCoroutine(node, parentRect, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BringIntoViewScrollCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Setting label to 1 first sends a resumption to the else branch. That branch rethrows
            // a failure or finishes with Unit, without asking the parent a second time.
            label = 1;
            // bringParentIntoView returns at once, without scrolling, when the node has no
            // coordinates. Only a suspended return is passed up as COROUTINE_SUSPENDED.
            if (BringIntoViewSteps.bringParentIntoView(node, parentRect, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
