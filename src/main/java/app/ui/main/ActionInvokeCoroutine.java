/*
 * Suspend lambda that calls its stored Function0 once and completes with Unit. create makes a
 * fresh copy bound to the new continuation, and invoke creates and runs that copy immediately, so
 * the action runs within the launching call without suspending.
 */
package app.ui.main;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActionInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onAction;

    public ActionInvokeCoroutine(Function0 actionFunction0, Continuation fVar) {
        super(2, fVar);
        this.onAction = actionFunction0;
    }

    @Override
    public final Continuation create(Object obj, Continuation fVar) {
        return new ActionInvokeCoroutine(this.onAction, fVar);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object fVar) {
        return ((ActionInvokeCoroutine) create((CoroutineScope) coroutineScope, (Continuation) fVar))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stops with the exception if the coroutine was resumed with a failure, so the action
        // never runs in that case.
        ResultKt.throwOnFailure(obj);
        this.onAction.invoke();
        return Unit.INSTANCE;
    }
}
