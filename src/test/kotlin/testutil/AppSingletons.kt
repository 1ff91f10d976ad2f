package testutil

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.ViewModelProvider
import app.detect.ScreenTimeTracker
import com.evtelix.app.data.db.AppDatabase
import kotlin.coroutines.ContinuationInterceptor

/**
 * Clears the process-wide singletons that outlive Robolectric's per-test Application (the
 * database, the screen-time tracker, the view-model factory and Compose's UI dispatcher). Call it in every test class's @After.
 */
fun resetAppSingletons() {
    AppDatabase.instance?.close()
    AppDatabase.instance = null
    ScreenTimeTracker.instance = null
    // The library keeps the first test's Application in its shared AndroidViewModelFactory, and
    // every later MainViewModel would be built on it (and read that test's prefs).
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
        .apply { isAccessible = true }.set(null, null)
    // Compose's main-thread dispatcher outlives the test too. A dispatch or frame it had asked for
    // is dropped when Robolectric clears the looper, and its flags would keep it waiting for it
    // (no recomposition, no coroutine on Main) in the next test: it starts that test idle.
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
    }
}
