/*
 * Binds and unbinds Android services while keeping the bound ServiceConnection objects in a
 * concurrent map, so that unbind can find them. bind refuses packages marked stopped, records the
 * connection before binding, and removes the record if binding returns false or throws. unbind
 * removes the record in a finally block even when unbindService fails. UntrackedServiceConnection
 * instances skip the map on both paths.
 */
package app.tracking;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.compat.ServiceBindCompat;
import app.service.UntrackedServiceConnection;
import com.google.android.gms.common.wrappers.Wrappers;

public final class ConnectionTracker {
    public static final Object lock = new Object();
    public static volatile ConnectionTracker instance;
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        // UntrackedServiceConnection connections are never put in the map, so they always go straight
        // to unbindService.
        boolean containsKey = !(serviceConnection instanceof UntrackedServiceConnection) ? this.connections.containsKey(serviceConnection) : false;
        try {
            if (containsKey) {
                try {
                    // bind stores each connection as its own value, so the connection found here
                    // is the one that was bound.
                    ServiceConnection trackedConnection = (ServiceConnection) this.connections.get(serviceConnection);
                    try {
                        // Exceptions from unbinding are swallowed here so that the finally block
                        // still drops the map entry.
                        context.unbindService(trackedConnection);
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                    }
                } finally {
                    // Removing the entry in finally keeps the map from holding a connection that
                    // no longer has a binding.
                    this.connections.remove(serviceConnection);
                }
            } else {
                // Connections that are untracked or unknown are unbound directly, and the outer
                // catch swallows the same three exception types.
                context.unbindService(serviceConnection);
            }
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
        }
    }

    public final boolean bind(Context context, String str, Intent intent, ServiceConnection serviceConnection, Executor executor) {
        String packageName;
        ComponentName component = intent.getComponent();
        if (component != null) {
            packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // A package that cannot be found is ignored and binding goes ahead; only a package
                // with FLAG_STOPPED set is refused, with a warning and false.
                ApplicationInfo applicationInfo = Wrappers.packageManager(context).getApplicationInfo(packageName, 0);
                if ((applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (!(serviceConnection instanceof UntrackedServiceConnection)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            // putIfAbsent returns the connection already stored under an equal key, so rebinding
            // the very same instance gives back itself and stays silent.
            ServiceConnection previous = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            // The warning fires only when a distinct object that equals this connection is already
            // registered.
            if (previous != null && serviceConnection != previous) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, str, intent.getAction()}));
            }
            boolean h;
            try {
                // On API 29 and above, a non-null executor selects the executor-based bind;
                // otherwise the plain bindService is used with fixed flags 4225.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    h = ServiceBindCompat.bindService(context, intent, serviceConnection, executor);
                } else {
                    h = context.bindService(intent, serviceConnection, 4225);
                }
            } catch (Throwable e) {
                // The two-argument remove deletes the entry only while it still maps to this
                // connection, and the throwable is then rethrown to the caller.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw e;
            }
            if (h) {
                return h;
            }
            // A false bind result also removes the entry, so a failed bind leaves nothing behind
            // for unbind to find.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            return h;
        }
        // Untracked connections make the same API choice but keep no entry in the map.
        if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            return ServiceBindCompat.bindService(context, intent, serviceConnection, executor);
        }
        return context.bindService(intent, serviceConnection, 4225);
    }
}
