package connection;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import gmsbase.ApiHandler;

/** Runs the calls of all clients on one handler thread; one instance. */
public final class ApiManager {
    private static ApiManager instance;
    public final Context context;
    public final ApiHandler handler;
    public final AtomicInteger callCounter = new AtomicInteger(0);

    private ApiManager(Context context) {
        this.context = context;
        this.handler = new ApiHandler(Looper.getMainLooper());
    }

    public static synchronized ApiManager getInstance(Context context) {
        if (instance == null) {
            instance = new ApiManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Call metrics are not collected here. */
    public final boolean shouldTrackCalls() {
        return false;
    }
}
