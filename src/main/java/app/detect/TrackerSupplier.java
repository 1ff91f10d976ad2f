package app.detect;

import kotlin.jvm.functions.Function0;

/**
 * Hands ScreenTimeTracker the repository that a finished phone-free session is committed to. It
 * is asked only when a session is committed, so the tracker never opens the database itself.
 */
public interface TrackerSupplier extends Function0<Object> {
}
