/*
 * Measures phone-free time between screen-off and screen-on. The receiver stores a screen-off
 * timestamp in private shared preferences under last_screen_off_timestamp, where 0 means no open
 * session. onScreenOn reads that value, clears it, checks the gap, and launches an asynchronous
 * commit of the whole seconds. The commit runs on an IO coroutine scope whose supervisor job keeps
 * one failed commit from cancelling the scope.
 */
package app.detect;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.core.DependencyProvider;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ScreenTimeTracker {
    /**
     * The reference is volatile, so a tracker written to it on one thread is seen by readers on
     * other threads.
     */
    public static volatile ScreenTimeTracker instance;
    public static final DependencyProvider starter = new DependencyProvider(10, 0);
    public static final DependencyProvider INSTANCE = starter;
    public volatile boolean committing;
    public boolean registered;
    public final Context context;
    public final Function0 repositorySupplier;
    /**
     * The clock returns the current time in milliseconds as a Number. Both onScreenOn and the
     * receiver read time from it.
     */
    public final Function0 clock;
    public final SharedPreferences prefs;
    public final CoroutineScope scope;
    public final ScreenStateReceiver screenReceiver;

    public ScreenTimeTracker(Context context, TrackerSupplier repositorySupplier) {
        DefaultClock clock = DefaultClock.INSTANCE;
        SharedPreferences prefs = context.getSharedPreferences("astra_screen_time_prefs", Context.MODE_PRIVATE);
        // The scope runs on Dispatchers.IO. SupervisorJob stops a failing child from cancelling
        // the scope or its other children.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        this.context = context;
        this.repositorySupplier = repositorySupplier;
        this.clock = clock;
        this.prefs = prefs;
        this.scope = scope;
        // The receiver keeps a back-reference to this tracker, so both share one clock and one
        // preferences file.
        this.screenReceiver = new ScreenStateReceiver(this);
    }

    /**
     * Closes the open session, if there is one. The duration is the current clock value minus the
     * stored screen-off time.
     */
    public final void onScreenOn() {
        long now = ((Number) clock.invoke()).longValue();
        long pendingScreenOff = prefs.getLong("last_screen_off_timestamp", 0L);

        // A stored value of 0 or below means there is no session to close, and the method returns
        // without any change.
        if (pendingScreenOff > 0L) {
            // SANITY CHECK: If the clock looks like a boot-time default (before Jan 1 2024)
            // but the pending screen-off timestamp looks like a real date...
            if (now < 1704067200000L && pendingScreenOff >= 1704067200000L) {
                // Returning here leaves the stored timestamp untouched, so a later screen-on
                // retries once the clock has caught up.
                ScreenTimeLog.warn("System clock appears uninitialized on boot (" + now
                        + "). Deferring detox commit until clock syncs.");
                return;
            }

            // Clear the pending timestamp before committing
            prefs.edit().putLong("last_screen_off_timestamp", 0L).apply();

            // The difference is negative if the clock went backwards. The range check below then
            // discards it.
            long durationMillis = now - pendingScreenOff;

            // Only count realistic screen breaks (Between 1 sec and 30 days)
            if (1000L <= durationMillis && durationMillis < 2592000001L) {
                // Integer division drops the remainder. For example, 90,500 ms becomes 90 s, and
                // 999 ms never reaches this line.
                long durationSeconds = durationMillis / 1000L;
                String message = "Screen turned ON. Phone-free detox duration: " + durationSeconds + "s (" + durationMillis + " ms)";
                try {
                    Log.d("ScreenTimeTracker", message);
                } catch (Throwable e) {
                    System.out.println("DEBUG: [ScreenTimeTracker] ".concat(message));
                }

                // Commit async
                DetoxCommitCoroutine commit = new DetoxCommitCoroutine(this, durationSeconds, null);
                // launch returns at once, so onScreenOn does not wait for the commit, which runs
                // on an IO thread.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, commit);
            } else {
                // The timestamp was already cleared, so the discarded duration is not retried.
                ScreenTimeLog.warn("Discarded abnormal screen-off duration: " + durationMillis + " ms");
            }
        }
    }
}
