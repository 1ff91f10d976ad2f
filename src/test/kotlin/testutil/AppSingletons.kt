package testutil

import androidx.compose.ui.platform.AndroidUiDispatcher
import app.detect.ScreenTimeTracker
import com.evtelix.app.data.db.AppDatabase
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Clears the process-wide singletons that outlive Robolectric's per-test Application (the
 * database and the screen-time tracker). Call it in every test class's @After.
 */
fun resetAppSingletons() {
    AppDatabase.instance?.close()
    AppDatabase.instance = null
    ScreenTimeTracker.instance = null
    rearmComposeDispatcher()
}

/**
 * Compose's main dispatcher lives as long as the class loader, but a callback it posts to the main
 * looper between two tests (a Room flow of the last test's screen emitting late) is dropped when
 * Robolectric empties the looper. Left marked as posted, the next screen would never recompose or
 * animate. With nothing on the looper the marks are stale: clear them and post again, so the
 * queued tasks run. Called after each test and again before a test starts a Compose screen.
 */
fun rearmComposeDispatcher() {
    if (shadowOf(Looper.getMainLooper()).nextScheduledTaskTime != Duration.ZERO) return
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
}
