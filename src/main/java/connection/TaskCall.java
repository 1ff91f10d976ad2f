package connection;

import tasks.TaskCompletionSource;

/** A call posted to the manager with the source that completes its task. */
public final class TaskCall {
    public final TaskCallBuilder call;
    public final TaskCompletionSource completionSource;
    public final Object statusMapper;

    public TaskCall(TaskCallBuilder call, TaskCompletionSource completionSource, Object statusMapper) {
        this.call = call;
        this.completionSource = completionSource;
        this.statusMapper = statusMapper;
    }
}
