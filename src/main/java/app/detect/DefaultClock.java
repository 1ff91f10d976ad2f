/*
 * A shared, stateless Function0: each invoke reads the current time anew, boxed as a Long.
 */
package app.detect;

import kotlin.jvm.functions.Function0;

/**
 * The wall clock in epoch milliseconds.
 */
public final class DefaultClock implements Function0<Long> {
    public static final DefaultClock INSTANCE = new DefaultClock();

    private DefaultClock() {
    }

    @Override
    public final Long invoke() {
        return System.currentTimeMillis();
    }
}
