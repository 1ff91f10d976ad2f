/*
 * Carries a call that ends by settling a shared ResultSource instead of notifying a listener. run
 * calls executeTask, which completes the source with false unless it is already complete. A
 * DeadObjectException or RemoteException is turned into a Status through ApiCall.toStatus and
 * reported as a StatusException, and a RuntimeException is set on the source unchanged. accepts
 * answers false and getRequiredFeatures answers null.
 */
package app.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.sync.StatusException;
import helpers.ComposeHelpers;
import results.ApiResult;
import tasks.ResultSource;
import tasks.TaskCompletionState;
import telemetry.TelemetryInfo;

public final class ApiCallTask extends ApiCall {
    public final ResultSource completer;

    public ApiCallTask(ResultSource resultSource) {
        super(4);
        this.completer = resultSource;
    }

    @Override
    public final boolean accepts(ClientRequest clientRequest) {
        ComposeHelpers.expectNull(clientRequest.listeners.get(null));
        return false;
    }

    @Override
    public final TelemetryInfo[] getRequiredFeatures(ClientRequest clientRequest) {
        ComposeHelpers.expectNull(clientRequest.listeners.get(null));
        return null;
    }

    @Override
    public final void notifyListener(ApiResult apiResult, boolean flag) {
    }

    @Override
    public final void onError(RuntimeException runtimeException) {
        this.completer.setError(runtimeException);
    }

    @Override
    public final void onFailure(com.google.android.gms.common.api.Status status) {
        this.completer.setError(new StatusException(status));
    }

    @Override
    public final void run(ClientRequest clientRequest) throws DeadObjectException {
        try {
            // Lets the checked catch clauses below compile.
            if (false) {
                throw (DeadObjectException) null;
            }
            executeTask(clientRequest);
        } catch (DeadObjectException e) {
            onFailure(ApiCall.toStatus(e));
            // The failure is recorded on the source first, and the dead-object exception is then
            // rethrown so the caller still sees it.
            throw e;
        } catch (RemoteException e2) {
            onFailure(ApiCall.toStatus(e2));
        } catch (RuntimeException e3) {
            // A runtime error skips the Status conversion and goes to the source as it was thrown.
            this.completer.setError(e3);
        }
    }

    public final void executeTask(ClientRequest clientRequest) {
        ComposeHelpers.expectNull(clientRequest.listeners.remove(null));
        ResultSource completer = this.completer;
        Boolean result = Boolean.FALSE;
        TaskCompletionState state = completer.state;
        // Completes the task with false unless it has already completed.
        synchronized (state.lock) {
            if (state.complete) {
                return;
            }
            // Only the thread that flips complete here goes on to dispatch, so listeners fire at
            // most once per completion.
            state.complete = true;
            state.result = result;
        }
        // Dispatch runs after the lock is released, so listener code never runs while holding
        // state.lock.
        state.listeners.dispatch(state);
    }
}
