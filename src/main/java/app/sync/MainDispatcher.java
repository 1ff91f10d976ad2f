/*
 * Holds one shared instance, built with the main thread's looper and a DependencyProvider, and
 * exposes that provider as config.
 */
package app.sync;

import android.os.Looper;

import app.core.DependencyProvider;

public final class MainDispatcher {

    public static final MainDispatcher INSTANCE = new MainDispatcher(new DependencyProvider(26, null), Looper.getMainLooper());
    public final DependencyProvider config;

    public MainDispatcher(DependencyProvider config, Looper looper) {
        this.config = config;
    }
}
