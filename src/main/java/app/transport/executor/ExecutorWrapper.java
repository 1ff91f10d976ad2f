/*
 * Wraps another Executor and forwards every command to it unchanged, adding no queueing or
 * threading of its own.
 */
package app.transport.executor;

import java.util.concurrent.Executor;

/**
 * Runs commands on the wrapped executor.
 */
public final class ExecutorWrapper implements Executor {
    public final Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(command);
    }
}
