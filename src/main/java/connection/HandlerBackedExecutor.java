/*
 * Adapts a Handler to the Executor interface, so each command is posted to the handler's queue and
 * later runs on that handler's looper thread.
 */
package connection;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs each command on the handler's thread. */
public final class HandlerBackedExecutor implements Executor {
    public final Handler handler;

    public HandlerBackedExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
