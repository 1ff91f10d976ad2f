package testutil

import androidx.lifecycle.ViewModelProvider
import app.detect.ScreenTimeTracker
import com.evtelix.app.data.db.AppDatabase

/**
 * Clears the process-wide singletons that outlive Robolectric's per-test Application (the
 * database, the screen-time tracker and the view-model factory). Call it in every test class's @After.
 */
fun resetAppSingletons() {
    AppDatabase.instance?.close()
    AppDatabase.instance = null
    ScreenTimeTracker.instance = null
    // lifecycle keeps the first Application in a static view-model factory; without this the next
    // test's AndroidViewModels would get the previous test's Application (its prefs and database).
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
        .apply { isAccessible = true }.set(null, null)
}
