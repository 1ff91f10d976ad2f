/*
 * Turns screen broadcasts into the start and end of a phone-free session for one
 * ScreenTimeTracker. Screen-off writes the current time under last_screen_off_timestamp in the
 * tracker's preferences. Screen-on and user-present hand control back to the tracker, which reads
 * that same key. The receiver owns no state of its own: the clock and preferences both belong to
 * the tracker.
 */
package app.detect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final ScreenTimeTracker tracker;

    public ScreenStateReceiver(ScreenTimeTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or a null action ends the call with no effect.
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return;
        }
        switch (action) {
            case Intent.ACTION_SCREEN_OFF: {
                // Reading time through the tracker's clock function puts both ends of a session on
                // one clock, so their difference is a real duration.
                long now = ((Number) tracker.clock.invoke()).longValue();
                SharedPreferences prefs = tracker.prefs;

                // Only record screen-off if we don't already have a pending screen-off timestamp
                long pendingScreenOff = prefs.getLong("last_screen_off_timestamp", 0L);
                // A stored 0 means no session is open. A second screen-off before any screen-on
                // keeps the earlier start, so the session is not shortened.
                if (pendingScreenOff <= 0L) {
                    prefs.edit().putLong("last_screen_off_timestamp", now).apply();
                    String message = "Screen turned OFF. Started phone-free detox session at " + now;
                    // When android.util.Log cannot be called, the message goes to standard output
                    // instead.
                    try {
                        Log.d("ScreenTimeTracker", message);
                    } catch (Throwable e) {
                        System.out.println("DEBUG: [ScreenTimeTracker] ".concat(message));
                    }
                }
                break;
            }
            case Intent.ACTION_SCREEN_ON:
            // Both actions can arrive for one unlock. The second call finds the timestamp already
            // cleared and does nothing, unless onScreenOn deferred the commit and left the
            // timestamp in place.
            case Intent.ACTION_USER_PRESENT:
                tracker.onScreenOn();
                break;
        }
    }
}
