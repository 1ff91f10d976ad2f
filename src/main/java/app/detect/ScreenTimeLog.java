package app.detect;

import android.util.Log;

public final class ScreenTimeLog {
    /**
     * Uses the same tag as the tracker's debug output, so all messages filter together.
     */
    public static void warn(String msg) {
        try {
            Log.w("ScreenTimeTracker", msg);
        } catch (Throwable e) {
            // Outside Android (e.g. unit tests) the Log stub throws
            System.err.println("WARN: [ScreenTimeTracker] ".concat(msg));
        }
    }
}
