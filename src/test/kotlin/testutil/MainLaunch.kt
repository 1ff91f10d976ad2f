package testutil

import android.app.Activity
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import com.evtelix.app.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

private val started = mutableMapOf<Activity, ActivityController<*>>()

/** Starts MainActivity from the launcher intent (with extra_open_tab when [tab] is given) and lets it settle. */
fun launchMain(tab: String? = null): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    tab?.let { intent.putExtra("extra_open_tab", it) }
    // A launch from the launcher is in touch mode; out of it, the first focusable node (on the
    // page beside the opened tab) would take focus and pull the pager to its page.
    InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    started[controller.get()] = controller
    settle()
    return controller.get()
}

/** Closes an activity started by [launchMain], as when the user leaves it for good. */
fun close(activity: Activity) {
    started.remove(activity)?.pause()?.stop()?.destroy()
    settle()
}

/** Runs the main looper and lets animations and pager scrolls finish, and background loads some real time. */
fun settle() = repeat(4) {
    Compose.idle()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    Thread.sleep(25)
}

/**
 * Lets the main looper and the background dispatchers run until [done] holds (at most 5 s). Robolectric
 * draws no frames and Compose lays out (and adds new lazy rows) as it draws, so pending roots are laid
 * out as Compose's own test framework does.
 */
fun settle(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        repeat(4) { Compose.idle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
        Compose.roots().filter { it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
        if (done()) return
        Thread.sleep(20)
    }
}

/** Pauses and resumes an activity started by [launchMain], as when the user comes back from the system settings. */
fun leaveAndReturn(activity: Activity) {
    started[activity]?.pause()?.resume()
    settle()
}

internal fun forgetStarted() = started.clear()
