/*
 * Drives the home screen of MainActivity under Robolectric to check focus mode end to end: the
 * day's close and unlock counts, a manual session, the Pro-only schedule editor, the emergency
 * stop that spends passes, and how an overnight window maps to days. Each test seeds the database
 * or the shared preferences first, then calls launch(), which waits for the home screen, and acts
 * on the Compose tree by finding text with exact() and invoking its click action through tap().
 * The clock is paused in setUp, so step() and settle() move it on to let animations and background
 * loads finish. tearDown destroys every launched activity and resets billing and app singletons.
 */
package app.zen

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.android.billingclient.api.BillingClient
import com.evtelix.app.EvteLixApplication
import com.evtelix.app.data.db.entity.AppUsageLog
import com.evtelix.app.data.db.entity.BlockedApp
import com.evtelix.app.data.db.entity.UserProfile
import com.evtelix.app.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import testutil.Compose
import testutil.resetAppSingletons
import testutil.settle
import java.time.Duration
import java.util.Calendar

/**
 * Runs on a tall 411 by 2400 dp screen so more of the home screen is laid out at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ZenHomeTest {
    /**
     * Getters rather than stored values, so each access reads the application Robolectric creates
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as EvteLixApplication
    /**
     * The same preferences file the app writes focus-mode, Pro and onboarding keys to; tests seed
     * and check it directly.
     */
    private val prefs get() = app.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE)
    private val db get() = app.getDatabase()

    @Before
    fun setUp() {
        // Frames wait for the clock (the schedule sheet animates in); settle() moves it on.
        ShadowChoreographer.setPaused(true)
        // Reset before and after each test, so a purchase recorded by one test cannot make the
        // next one start as Pro.
        BillingClient.resetForTest()
        // Marks onboarding as done, so the launcher intent lands on the home screen that launch()
        // waits for.
        prefs.edit().putBoolean("has_completed_onboarding", true).commit()
    }

    /** Started activities; destroyed so their windows leave WindowManagerGlobal before the next launch. */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        // Activities are destroyed before the billing and singleton resets, so the next test
        // starts from fresh objects.
        closeAll()
        BillingClient.resetForTest()
        resetAppSingletons()
        // ShadowChoreographer's pause is global, so it is undone for later Robolectric tests in
        // the same process.
        ShadowChoreographer.setPaused(false)
    }

    /**
     * Builds the same MAIN/LAUNCHER intent the system sends, runs the activity through setup()
     * (create, start, resume, visible) and records its controller for closeAll before waiting for
     * "Focus mode".
     */
    private fun launch(): MainActivity {
        val intent = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also(started::add).get()
        settle { Compose.has(activity, "Focus mode") }
        return activity
    }

    private fun closeAll() {
        // Each controller walks pause, stop and destroy in order; clearing the list stops a second
        // closeAll from destroying them again.
        started.forEach { it.pause().stop().destroy() }
        started.clear()
    }

    /**
     * Advances the paused main looper by one second in four 250 ms slices, so delayed posts and
     * animation frames due in that span run in order.
     */
    private fun step() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }

    /** The clickable node around the text that reads exactly [text]. */
    private fun exact(activity: MainActivity, text: String): SemanticsNode {
        // Matches on whole-text equality, so a label that only contains text does not count.
        var n: SemanticsNode? = Compose.nodes(activity).firstOrNull { Compose.textOf(it) == text }
            ?: throw AssertionError("No \"$text\" on screen:\n" + Compose.screenText(activity))
        // Climbs through parents until one carries an OnClick action, because the text often sits
        // in a child of the clickable node; running out of parents leaves null.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n ?: throw AssertionError("Nothing clickable around \"$text\"")
    }

    private fun tap(activity: MainActivity, text: String) {
        // Calls the click handler directly instead of sending a touch; a null action is skipped
        // silently, and step() then lets recomposition and posted work run.
        exact(activity, text).config[SemanticsActions.OnClick].action?.invoke()
        step()
    }

    /**
     * Writes a profile whose only set field is the pass count; the emergency-stop tests use it to
     * choose how many passes exist.
     */
    private fun profile(passes: Int) = runBlocking {
        db.userProfileDao().insertOrUpdateProfile(UserProfile(skipTokensRemaining = passes))
    }

    @Test
    fun homeShowsTodaysClosesAndUnlocksAndTheProfileTotals() {
        runBlocking {
            // 5400 s of detox time is what the screen should show as "1h 30m".
            db.userProfileDao().insertOrUpdateProfile(UserProfile(totalAppOpensPrevented = 7, totalDetoxSeconds = 5400L))
            val now = System.currentTimeMillis()
            // Two closes and one unlock today, plus a close 2 × 86,400,000 ms earlier that must
            // fall outside today.
            listOf("CLOSE_APP" to now, "CHIUDI_APP" to now, "UNLOCK" to now, "CLOSE_APP" to now - 2 * 86_400_000L).forEach { (reason, at) ->
                db.appUsageLogDao().insertLog(AppUsageLog(packageName = "p", appName = "P", reason = reason, timestamp = at))
            }
        }
        val activity = launch()
        // The profile and the logs load in the background after the first frame.
        settle { Compose.has(activity, "1h 30m") && Compose.screenText(activity).contains("2\nClosed") }
        // Screen text joins node texts with line breaks, so each number is checked right above its
        // label.
        val screen = Compose.screenText(activity)
        // Both close reasons count today; the older close does not; anything else counts as unlocked.
        assertTrue(screen, screen.contains("1h 30m\nDetox time"))
        // 2 closes from the two close reasons today, 1 unlocked from UNLOCK; the two-day-old close
        // is left out.
        assertTrue(screen, screen.contains("2\nClosed\n1\nUnlocked"))
    }

    @Test
    fun manualZenStartsShowsTimeLeftAndKeepsBlockedAppsBlocked() {
        // A blocked app exists before the session, to check later that focus mode refuses to
        // unblock it.
        runBlocking { db.blockedAppDao().insertOrUpdate(BlockedApp("com.example.feed", "Feed")) }
        val activity = launch()

        // Choosing a duration opens a confirmation step before any session starts.
        tap(activity, "25m")
        assertTrue(Compose.has(activity, "Before you start"))
        tap(activity, "Start")

        // The session is kept as an absolute end time in milliseconds; 0 means no manual session.
        val end = prefs.getLong("zen_manual_end_timestamp", 0L)
        // Allows a minute of slack: a 25-minute session started a moment ago has between 24 and 25
        // minutes left.
        assertTrue(end - System.currentTimeMillis() in (24 * 60_000L)..(25 * 60_000L))
        settle { Compose.has(activity, "remaining") }
        assertTrue(Compose.has(activity, "Active"))
        // The countdown reads 25:00, or 24:5x once a second has passed; the screen text is the
        // failure message.
        assertTrue(Compose.screenText(activity), Compose.has(activity, "24:5") || Compose.has(activity, "25:00"))

        val repository = app.getBlockerRepository()
        // Unblocking during an active session returns false.
        assertFalse(runBlocking { repository.toggleAppBlockStatus("com.example.feed", "Feed", false) })
        // The stored row stays blocked as well.
        assertTrue(runBlocking { db.blockedAppDao().getByPackage("com.example.feed")!!.isBlocked })
    }

    @Test
    fun scheduleSaveIsRefusedForFreeUserAndWorksAfterPro() {
        // var because the activity is launched again after Pro is bought.
        var activity = launch()
        tap(activity, "Schedule")
        assertTrue(Compose.has(activity, "Scheduling focus mode needs Pro."))
        // For a free user Save is still shown but carries the Disabled property, and nothing is
        // written.
        assertTrue(exact(activity, "Save").config.contains(SemanticsProperties.Disabled))
        assertFalse(prefs.contains("zen_schedule_enabled"))
        // Destroyed before relaunching, so only one MainActivity is live when Pro is detected.
        closeAll()

        // A window that never holds the time of the run, so saving it does not start focus mode.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // The modulo wraps past midnight: at 23 the window runs from 01 to 02, still away from the
        // current hour.
        prefs.edit().putInt("zen_schedule_start_hour", (hour + 2) % 24).putInt("zen_schedule_end_hour", (hour + 3) % 24).commit()
        // Pro bought through the store: the purchase is found when billing connects.
        BillingClient.recordPurchaseForTest("sku_astra_pro", "token-pro")
        activity = launch()
        // Waits until the app has stored Pro from the purchase found at billing connect before
        // opening the editor.
        settle { prefs.getBoolean("is_astra_pro_unlocked", false) }
        tap(activity, "Schedule")
        assertFalse(Compose.has(activity, "Scheduling focus mode needs Pro."))
        assertTrue(Compose.has(activity, "Turn on schedule"))
        // Flips the first toggleable node, the schedule switch.
        Compose.nodes(activity).first { it.config.contains(SemanticsProperties.ToggleableState) }
            .config[SemanticsActions.OnClick].action?.invoke()
        step()
        // Day numbers follow Calendar, Sunday 1 to Saturday 7; after tapping Sa the test expects
        // Monday to Saturday, 2 to 7.
        tap(activity, "Sa")
        tap(activity, "Save")

        assertTrue(prefs.getBoolean("zen_schedule_enabled", false))
        // Days are compared sorted, so the stored order does not matter.
        assertEquals("2,3,4,5,6,7", prefs.getString("zen_schedule_days", null)!!.split(",").sorted().joinToString(","))

        // Reopened, the editor shows the saved schedule, so a second save changes only what was touched.
        settle { !Compose.has(activity, "Turn on schedule") }
        tap(activity, "Schedule")
        // The switch comes back on, showing the editor loaded the saved state rather than
        // defaults.
        assertEquals(ToggleableState.On, Compose.nodes(activity).first { it.config.contains(SemanticsProperties.ToggleableState) }
            .config[SemanticsProperties.ToggleableState])
        // Tapping Mo removes Monday (2) and leaves the rest, giving 3 to 7.
        tap(activity, "Mo")
        tap(activity, "Save")
        assertTrue(prefs.getBoolean("zen_schedule_enabled", false))
        assertEquals("3,4,5,6,7", prefs.getString("zen_schedule_days", null)!!.split(",").sorted().joinToString(","))
    }

    @Test
    fun emergencyCancelBurnsFivePassesAndPausesTheWindow() {
        // Seven passes: the stop costs five, so two should remain.
        profile(passes = 7)
        // A schedule window around now, every day, and a manual session on top.
        val now = Calendar.getInstance()
        val hour = now.get(Calendar.HOUR_OF_DAY)
        prefs.edit()
            .putBoolean("zen_schedule_enabled", true)
            .putString("zen_schedule_days", "1,2,3,4,5,6,7")
            .putInt("zen_schedule_start_hour", hour).putInt("zen_schedule_start_minute", 0)
            .putInt("zen_schedule_end_hour", (hour + 2) % 24).putInt("zen_schedule_end_minute", 0)
            .putLong("zen_manual_end_timestamp", System.currentTimeMillis() + 30 * 60_000L)
            .commit()
        val activity = launch()

        tap(activity, "Stop focus mode")
        // The confirm dialog shows the pass count read from the profile.
        settle { Compose.has(activity, "You have 7 passes") }
        tap(activity, "Use passes and stop")
        // The dialog closes a moment after the session ends, when its done action runs on the main thread.
        settle {
            // The default of -1 means the check passes only if the end time was written as 0, not
            // removed.
            prefs.getLong("zen_manual_end_timestamp", -1L) == 0L && Compose.nodes(activity).any { Compose.textOf(it) == "Off" } &&
                !Compose.has(activity, "Use passes and stop")
        }

        // 7 passes minus 5 leaves 2.
        assertEquals(2, runBlocking { db.userProfileDao().getUserProfileSync()!!.skipTokensRemaining })
        // The schedule is paused until its window ends rather than turned off, so the pause ends
        // at hour + 2.
        val pausedUntil = Calendar.getInstance().apply { timeInMillis = prefs.getLong("zen_schedule_paused_until", 0L) }
        // Only the hour is checked; the end minute was set to 0.
        assertEquals((hour + 2) % 24, pausedUntil.get(Calendar.HOUR_OF_DAY))
        assertTrue(pausedUntil.timeInMillis > System.currentTimeMillis())
        // With the manual session cleared and the schedule paused, focus mode is no longer active.
        assertFalse(app.getBlockerRepository().isZenModeActive())
        assertFalse(Compose.has(activity, "Use passes and stop"))
    }

    @Test
    fun emergencyCancelWithTooFewPassesShowsTheMessage() {
        // Three passes, fewer than the five a stop costs.
        profile(passes = 3)
        prefs.edit().putLong("zen_manual_end_timestamp", System.currentTimeMillis() + 30 * 60_000L).commit()
        val activity = launch()

        tap(activity, "Stop focus mode")
        // With too few passes the dialog phrases the count with "only".
        settle { Compose.has(activity, "You have only 3 passes") }
        tap(activity, "Use passes and stop")
        // The refusal comes as a toast, read back through Robolectric's toast shadow.
        settle { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Not enough passes to stop focus mode.", ShadowToast.getTextOfLatestToast())
        // No pass is spent.
        assertEquals(3, runBlocking { db.userProfileDao().getUserProfileSync()!!.skipTokensRemaining })
        // The session still ends in the future.
        assertTrue(prefs.getLong("zen_manual_end_timestamp", 0L) > System.currentTimeMillis())
    }

    @Test
    fun overnightWindowBelongsToTheDayItStarts() {
        // Friday only, 22:00 to 07:00.
        prefs.edit()
            .putBoolean("zen_schedule_enabled", true)
            .putString("zen_schedule_days", "${Calendar.FRIDAY}")
            .putInt("zen_schedule_start_hour", 22).putInt("zen_schedule_start_minute", 0)
            .putInt("zen_schedule_end_hour", 7).putInt("zen_schedule_end_minute", 0)
            .commit()
        val manager = ZenModeManager(app)
        // Reached by reflection with isAccessible set; a renamed or retyped method fails here at
        // run time with NoSuchMethodException, not at compile time.
        val activeAt = ZenModeManager::class.java.getDeclaredMethod("isScheduleActiveAt", Long::class.javaPrimitiveType)
            .apply { isAccessible = true }
        // day counts days after a known Friday, so 0 is Friday and 1 is Saturday; seconds are
        // zeroed, but Calendar.set leaves the current milliseconds in place.
        fun at(day: Int, hour: Int, minute: Int = 0): Boolean {
            // 2026-12-18 is a Friday.
            val cal = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 18 + day, hour, minute, 0) }
            return activeAt.invoke(manager, cal.timeInMillis) as Boolean
        }
        assertTrue(at(0, 22))          // Friday 22:00
        assertTrue(at(1, 3))           // Saturday 03:00
        assertTrue(at(1, 6, 59))       // Saturday 06:59
        assertFalse(at(1, 7))          // Saturday 07:00: the window has ended
        assertFalse(at(0, 3))          // Friday 03:00 belongs to Thursday's window
        assertFalse(at(1, 22))         // Saturday evening is not scheduled
        // Friday 21:59, one minute before the window opens.
        assertFalse(at(0, 21, 59))
    }
}
