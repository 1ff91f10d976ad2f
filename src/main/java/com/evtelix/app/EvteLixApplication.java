/*
 * Android Application subclass that stores itself in a static field when created and starts the
 * screen time tracker. The database and blocker repository are built on first call to their
 * getters, not at startup.
 */
package com.evtelix.app;

import android.app.Application;

import app.detect.ScreenTimeTracker;

import app.di.AppComponentProvider;

import com.evtelix.app.data.db.AppDatabase;
import com.evtelix.app.data.repository.AppBlockerRepository;
import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * Holds the database and blocker repository as Lazy fields; the getters below cast whatever
 * getValue returns.
 */
public final class EvteLixApplication extends Application {
    /**
     * Null until onCreate runs, so code that reads it before the application is created gets null.
     */
    public static EvteLixApplication instance;

    private final Lazy database = LazyKt.lazy(new AppComponentProvider(this, 0));
    private final Lazy blockerRepository = LazyKt.lazy(new AppComponentProvider(this, 1));

    public final AppDatabase getDatabase() {
        return (AppDatabase) database.getValue();
    }

    public final AppBlockerRepository getBlockerRepository() {
        return (AppBlockerRepository) blockerRepository.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned before the tracker starts, so the field is already set by the time start is
        // called.
        instance = this;

        // Initialize screen time tracker
        ScreenTimeTracker.INSTANCE.start(this);
    }
}
