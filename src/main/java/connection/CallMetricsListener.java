/*
 * Holds the start time and context of one call and stores how long the call took once its task
 * completes. startTime must come from System.currentTimeMillis, since onComplete subtracts it from
 * that clock.
 */
package connection;

import app.api.internal.ApiKey;
import tasks.TaskCompletionState;

/** Records how long a call took once its task completes. */
public final class CallMetricsListener {
    public final ApiManager manager;
    public final int level;
    public final ApiKey key;
    public final long startTime;
    public final long startElapsed;
    /**
     * Stays -1 until onComplete runs, and the completion state passed in does not affect the
     * result.
     */
    public long durationMillis = -1;

    public CallMetricsListener(ApiManager manager, int level, ApiKey key, long startTime, long startElapsed) {
        this.manager = manager;
        this.level = level;
        this.key = key;
        this.startTime = startTime;
        this.startElapsed = startElapsed;
    }

    public final void onComplete(TaskCompletionState state) {
        durationMillis = System.currentTimeMillis() - startTime;
    }
}
