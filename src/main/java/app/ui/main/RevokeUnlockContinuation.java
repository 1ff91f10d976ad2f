/*
 * Suspend lambda that revokes one unlocked session and republishes the active sessions to the view
 * model. invoke builds a fresh copy through create and runs its body once; the body has no
 * suspension point, so it finishes before invoke returns Unit.
 */
package app.ui.main;

import com.evtelix.app.data.repository.UnlockedSession;
import kotlin.ResultKt;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class RevokeUnlockContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String sessionId;
    public final MainViewModel viewModel;

    public RevokeUnlockContinuation(MainViewModel mainViewModel, String sessionId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.sessionId = sessionId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RevokeUnlockContinuation(viewModel, sessionId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RevokeUnlockContinuation revoke = (RevokeUnlockContinuation) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        revoke.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        this.viewModel.repository.revokeUnlock(this.sessionId);
        // Read after the revoke, and since activeSessionsFlow is the same flow as
        // activeSessionsState, its collectors receive this list.
        List<UnlockedSession> sessions = this.viewModel.repository.getActiveUnlockedSessions();
        this.viewModel.activeSessionsState.setValue(sessions);
        return Unit.INSTANCE;
    }
}
