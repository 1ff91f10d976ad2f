package testutil

import app.detect.ScreenTimeTracker
import androidx.lifecycle.ViewModelProvider
import com.evtelix.app.data.db.AppDatabase

/**
 * Clears the process-wide singletons that outlive Robolectric's per-test Application (the
 * database, the screen-time tracker, the view-model factory), after ending the compositions on screen. Call it in every test class's @After.
 */
fun resetAppSingletons() {
    Compose.disposeAll()
    forgetStarted()
    // Opened first: Room closing a database while a background query is still opening it can
    // deadlock (the open waits for the close lock, the close for the open helper).
    AppDatabase.instance?.openHelper?.writableDatabase
    AppDatabase.instance?.close()
    AppDatabase.instance = null
    ScreenTimeTracker.instance = null
    // The view-model factory keeps the first test's Application; the next activity's view model
    // would read that Application's preferences.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
}
