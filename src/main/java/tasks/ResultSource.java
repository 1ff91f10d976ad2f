/*
 * Wraps a TaskCompletionSource and exposes its task state, so that setError can fail the task of a
 * call.
 */
package tasks;

/** Completes the task of a call. */
public final class ResultSource {
    public final TaskCompletionState state;
    private final TaskCompletionSource source = new TaskCompletionSource();

    public ResultSource() {
        this.state = source.a;
    }

    public final void setError(Exception exception) {
        source.setError(exception);
    }
}
