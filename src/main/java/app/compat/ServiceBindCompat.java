package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/** Binding with an executor (API 29), with the same flags as the plain bind. */
public final class ServiceBindCompat {
    public static boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, Executor executor) {
        return context.bindService(intent, 4225, executor, serviceConnection);
    }
}
