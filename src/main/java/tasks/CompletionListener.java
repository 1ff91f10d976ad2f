/*
 * Hands a completed task's state to a CallMetricsListener on the given executor, so the listener
 * runs there and not on the thread that completed the task.
 */
package tasks;

import java.util.concurrent.Executor;

import connection.CallMetricsListener;

/** Runs the listener on the executor once the task completes. */
public final class CompletionListener {
    public final Executor executor;
    public final CallMetricsListener listener;

    public CompletionListener(Executor executor, CallMetricsListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final void onComplete(TaskCompletionState state) {
        executor.execute(() -> listener.onComplete(state));
    }
}
