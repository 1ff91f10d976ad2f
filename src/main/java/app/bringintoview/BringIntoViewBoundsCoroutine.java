/*
 * A one-shot suspend step that asks the node's container to scroll the requested rect into view.
 * create copies the node, coordinates and bounds provider into a fresh instance for each call, and
 * invoke starts that instance. invokeSuspend then runs the step as a two-state machine keyed on
 * label: state 0 starts the scroll and state 1 finishes it.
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

/** The bounds step of a bring-into-view request: the node's container scrolls the rect into view. */
public final class BringIntoViewBoundsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BringIntoViewRequesterNode node;
    public final LayoutCoordinates coordinates;
    public final Function0 boundsProvider;

    public BringIntoViewBoundsCoroutine(BringIntoViewRequesterNode node, LayoutCoordinates coordinates, Function0 boundsProvider, Continuation continuation) {
        super(2, continuation);
        this.node = node;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BringIntoViewBoundsCoroutine(node, coordinates, boundsProvider, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BringIntoViewBoundsCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // label is set to 1 before the call. When a suspended call resumes, invokeSuspend
            // therefore takes the else branch and only rethrows a failed result, instead of
            // starting the scroll a second time.
            label = 1;
            // A COROUTINE_SUSPENDED return is passed up unchanged so the caller waits. Any other
            // return means the scroll finished at once, and the step completes with Unit.
            if (BringIntoViewSteps.bringBoundsIntoView(node, coordinates, boundsProvider, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
