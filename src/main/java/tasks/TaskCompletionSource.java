package tasks;

/** Completes the task it holds. */
public class TaskCompletionSource {
    public final TaskCompletionState a = new TaskCompletionState();

    /** Completes the task with the error unless it has already completed. */
    public final void setError(Exception exception) {
        TaskCompletionState state = this.a;
        synchronized (state.lock) {
            if (state.complete) {
                return;
            }
            state.complete = true;
            state.error = exception;
        }
        state.listeners.dispatch(state);
    }
}
