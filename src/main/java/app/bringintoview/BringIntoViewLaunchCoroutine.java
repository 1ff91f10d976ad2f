/*
 * Suspend lambda that BringIntoViewRequesterNode.requestBringIntoView runs inside coroutineScope.
 * create copies the four captured values into a fresh instance and stores the scope in L$0, and
 * invoke builds that instance and runs it at once. invokeSuspend launches two child coroutines in
 * that scope, one given the bounds provider and one given the scroll action, and returns without
 * waiting for them. Because the scope comes from coroutineScope, the enclosing call completes only
 * after both children finish.
 */
package app.bringintoview;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BringIntoViewLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope handed in through create; invokeSuspend casts it back to CoroutineScope so both
     * children join that scope.
     */
    public Object L$0;
    public final BringIntoViewRequesterNode requester;
    public final LayoutCoordinates coordinates;
    public final Function0 boundsProvider;
    public final Function0 scrollAction;

    public BringIntoViewLaunchCoroutine(BringIntoViewRequesterNode bringIntoViewRequesterNode, LayoutCoordinates
            layoutCoordinates, Function0 actionFunction0, Function0 actionFunction02, Continuation fVar) {
        super(2, fVar);
        this.requester = bringIntoViewRequesterNode;
        this.coordinates = layoutCoordinates;
        this.boundsProvider = actionFunction0;
        this.scrollAction = actionFunction02;
    }

    @Override
    public final Continuation create(Object obj, Continuation fVar) {
        BringIntoViewLaunchCoroutine bringIntoViewLaunchCoroutine = new BringIntoViewLaunchCoroutine(this.requester,
                this.coordinates, this.boundsProvider, this.scrollAction, fVar);
        bringIntoViewLaunchCoroutine.L$0 = obj;
        return bringIntoViewLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object fVar) {
        return ((BringIntoViewLaunchCoroutine) create((CoroutineScope) coroutineScope, (Continuation) fVar))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure, before either child is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        BringIntoViewRequesterNode bringIntoViewRequesterNode = this.requester;
        // The bounds child starts first; both use DEFAULT start and no extra context, so they run
        // concurrently in the caller's scope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BringIntoViewBoundsCoroutine(
                bringIntoViewRequesterNode, this.coordinates, this.boundsProvider, null));
        // The second Job becomes the lambda's result; requestBringIntoView discards it unless it
        // is the suspension marker.
        return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BringIntoViewScrollCoroutine(bringIntoViewRequesterNode,
                this.scrollAction, null));
    }
}
