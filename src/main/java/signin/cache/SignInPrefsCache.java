/*
 * Process-wide cache for a fixed SharedPreferences file. getInstance builds the single instance
 * lazily under a static lock, and getString reads a key under an instance lock, returning null
 * when the key is absent.
 */
package signin.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefsCache {
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInPrefsCache instance = null;

    public final SharedPreferences prefs;
    public final ReentrantLock lock = new ReentrantLock();

    public SignInPrefsCache(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInPrefsCache getInstance(Context context) {
        Preconditions.checkNotNull(context);
        ReentrantLock reentrantLock = instanceLock;
        reentrantLock.lock();
        try {
            if (instance == null) {
                // Built from the application context, so the instance does not hold on to the
                // caller's Activity or other short-lived context.
                instance = new SignInPrefsCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            reentrantLock.unlock();
        }
    }

    public final String getString(String str) {
        this.lock.lock();
        try {
            return prefs.getString(str, null);
        } finally {
            this.lock.unlock();
        }
    }
}
