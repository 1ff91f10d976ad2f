package tasks;

/** The state of a task: its lock, whether it is complete, its result or error, and its listeners. */
public final class TaskCompletionState {
    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception error;
    public final ListenerQueue listeners = new ListenerQueue();
}
