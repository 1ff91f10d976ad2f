/*
 * Collects completion listeners and drains them in order when dispatch runs. The flushing flag
 * keeps a second dispatch from draining the same queue at the same time. The lock is held only to
 * add, to poll or to change the flag, and is released while each listener runs.
 */
package tasks;

import java.util.ArrayDeque;

/** Listeners waiting for a task; each is told once, after the task completes. */
public final class ListenerQueue {
    private final Object lock = new Object();
    private ArrayDeque<CompletionListener> queue;
    private boolean flushing;

    public final void add(CompletionListener listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }

    /** Tells every waiting listener of the task's outcome. */
    public final void dispatch(TaskCompletionState state) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            CompletionListener listener;
            synchronized (lock) {
                // Polling until the queue is empty also picks up listeners added while this drain
                // was calling earlier ones.
                listener = queue.poll();
                if (listener == null) {
                    flushing = false;
                    return;
                }
            }
            listener.onComplete(state);
        }
    }

    public final void flush(TaskCompletionState state) {
        dispatch(state);
    }
}
