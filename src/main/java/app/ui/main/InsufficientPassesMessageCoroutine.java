/*
 * Suspend lambda that loads the insufficient-passes message from the application's string
 * resources, hands it to the onResult callback and completes with Unit. create copies both
 * captured values onto a new continuation, and invoke runs that copy at once. Nothing here
 * suspends, so the callback fires within the same call that starts the coroutine.
 */
package app.ui.main;

import com.astra.distractionblocker.R;
import com.evtelix.app.EvteLixApplication;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InsufficientPassesMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EvteLixApplication application;
    public final Function1 onResult;

    public InsufficientPassesMessageCoroutine(Function1 composableFunction1, EvteLixApplication
            evteLixApplication, Continuation fVar) {
        super(2, fVar);
        this.onResult = composableFunction1;
        this.application = evteLixApplication;
    }

    @Override
    public final Continuation create(Object obj, Continuation fVar) {
        return new InsufficientPassesMessageCoroutine(this.onResult, this.application, fVar);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object fVar) {
        return ((InsufficientPassesMessageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) fVar))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Read through the application so the text follows its current resource configuration.
        String string = this.application.getString(R.string.zen_cancel_insufficient_passes);
        // getString is a platform call, so its result is checked here; a null value throws before
        // onResult is called.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.onResult.invoke(string);
        return Unit.INSTANCE;
    }
}
