package testutil

import app.detect.ScreenTimeTracker
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import com.evtelix.app.data.db.AppDatabase

/**
 * Clears the process-wide singletons that outlive Robolectric's per-test Application (the
 * database, the screen-time tracker, the view-model factory), after ending the compositions on screen. Call it in every test class's @After.
 */
fun resetAppSingletons() {
    Compose.disposeAll()
    AppDatabase.instance?.close()
    AppDatabase.instance = null
    ScreenTimeTracker.instance = null
    // The view-model factory keeps the first test's Application; the next activity's view model
    // would read that Application's preferences.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
}

/**
 * Compose's process-wide main dispatcher may end a test with its next run posted to the main
 * looper, which Robolectric empties between tests; it then never runs again and state changes stop
 * reaching the screen. Call it in @Before: it clears the dispatcher's "scheduled" flags and posts
 * a fresh run.
 */
fun resumeComposeDispatcher() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
        AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(main, false)
    }
    main.dispatch(EmptyCoroutineContext, Runnable {})
}
