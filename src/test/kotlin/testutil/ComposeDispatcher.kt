package testutil

import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Compose's main dispatcher lives as long as the class loader, but a callback it posts to the main
 * looper between two tests (a Room flow of the last test's screen emitting late) is dropped when
 * Robolectric empties the looper. Left marked as posted, the next screen would never recompose or
 * animate. With nothing on the looper the marks are stale: clear them and post again, so the
 * queued tasks run. Call it in @Before, ahead of starting a Compose screen.
 */
fun rearmComposeDispatcher() {
    if (shadowOf(Looper.getMainLooper()).nextScheduledTaskTime != Duration.ZERO) return
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
}
