package testutil

import app.detect.ScreenTimeTracker
import com.evtelix.app.data.db.AppDatabase

/**
 * Clears the process-wide singletons that outlive Robolectric's per-test Application (the
 * database and the screen-time tracker). Call it in every test class's @After.
 */
fun resetAppSingletons() {
    AppDatabase.instance?.close()
    AppDatabase.instance = null
    ScreenTimeTracker.instance = null
}
