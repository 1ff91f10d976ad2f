/*
 * Binds the home-screen widget through Robolectric's shadow AppWidgetManager and checks that its
 * update fills the views from the database, that every filled view fits at the provider's declared
 * minimum size, that a prevented opening refreshes it, and that a tap starts MainActivity. The
 * update reaches the views off the test thread, so reads go through awaitText, which polls while
 * draining the main looper. bindWidget takes the status line, built from the same stage the widget
 * should compute, as the sign that the first update has drawn. tearDown clears the shared
 * singletons after each test.
 */
package com.evtelix.app.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.core.DependencyProvider
import com.astra.distractionblocker.R
import com.evtelix.app.EvteLixApplication
import com.evtelix.app.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testutil.resetAppSingletons

/** The home-screen widget bound through Robolectric's app widget manager. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val app get() = RuntimeEnvironment.getApplication() as EvteLixApplication
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    @After
    fun tearDown() = resetAppSingletons()

    /**
     * Throws if the widget's view has no such TextView.
     */
    private fun text(widgetId: Int, viewId: Int): String =
        widgets.getViewFor(widgetId).findViewById<TextView>(viewId)!!.text.toString()

    /** Waits for the widget's background update to reach the view. */
    private fun awaitText(widgetId: Int, viewId: Int, expected: String) {
        // Five seconds of real time at most; the final assertEquals then reports the text actually
        // shown.
        val end = System.currentTimeMillis() + 5000
        while (text(widgetId, viewId) != expected && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(expected, text(widgetId, viewId))
    }

    /** Binds a widget and waits until its first update from the database has drawn it. */
    private fun bindWidget(avoided: Int = 0): Int {
        val id = widgets.createWidget(AstraAppWidgetProvider::class.java, R.layout.widget_astra)
        // The expected status comes from the same stageFor call with the avoided count the test
        // seeded, so a wrong count keeps the wait running until it fails.
        val stage = app.getString(DependencyProvider.stageFor(avoided, 0L).labelRes)
        awaitText(id, R.id.widget_dragon_status, app.getString(R.string.widget_dragon_status, stage))
        return id
    }

    @Test
    fun updateFillsStreakAvoidedAndStatusFromDatabase() {
        // Three increments seed the avoided count that bindWidget(avoided = 3) waits for.
        runBlocking { repeat(3) { app.database.userProfileDao().incrementPreventedCount() } }
        val id = bindWidget(avoided = 3)
        assertEquals("3", text(id, R.id.widget_avoided_value))
        assertEquals("1", text(id, R.id.widget_streak_value))
    }

    /** At 110×110dp, the provider's declared minimum; real fonts (native graphics) give real text heights. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun everyFilledViewShowsAtTheDeclaredMinimumSize() {
        val root = widgets.getViewFor(bindWidget())!!
        // 110 dp in pixels for the current screen; at a density of 2.0 that is 220 px.
        val size = (110 * app.resources.displayMetrics.density).toInt()
        root.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, size, size)
        for (viewId in listOf(R.id.widget_logo, R.id.widget_streak_value, R.id.widget_avoided_value, R.id.widget_dragon_status)) {
            val view = root.findViewById<View>(viewId)!!
            // Each view must have height and lie inside the root's top and bottom padding.
            assertTrue(view.height > 0 && view.top >= root.paddingTop && view.bottom <= size - root.paddingBottom)
        }
    }

    @Test
    fun preventedOpeningRefreshesWidget() {
        val id = bindWidget()
        runBlocking { app.blockerRepository.logAppUsageReason("com.example.video", "Video", "CLOSE_APP") }
        // Logging a closed opening raises the avoided count from 0 to 1, and the widget must
        // redraw without a new bind.
        awaitText(id, R.id.widget_avoided_value, "1")
    }

    @Test
    fun tappingWidgetOpensMainActivity() {
        bindWidget()
        // The launcher fires the PendingIntent that the widget attached to its root on a tap.
        val tap = PendingIntent.getActivity(app, 0, Intent(app, MainActivity::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        tap!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // Masks out every other flag, so only these two are required.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, started.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
