package app.transport.time;

import android.os.SystemClock;

/**
 * Kind 0 reads the wall clock, kind 1 the time since boot, both in milliseconds.
 */
public final class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }

    public final long getTime() {
        return kind == 1 ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
