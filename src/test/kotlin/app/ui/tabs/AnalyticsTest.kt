/*
 * Robolectric tests for the analytics tab: totals, history with paging, live unlocks, insights
 * gating, the companion card and the milestones sheet. Data goes straight into the app database or
 * blocker repository. MainActivity is then built with the analytics tab extra and settled until a
 * text appears that only loaded data can show. Frames are paused during each test, so taps move
 * the clock with step. Billing state and singletons are reset and frames resumed afterwards.
 */
package app.ui.tabs

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.android.billingclient.api.BillingClient
import com.evtelix.app.EvteLixApplication
import com.evtelix.app.data.db.entity.AppUsageLog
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testutil.Compose
import testutil.resetAppSingletons
import testutil.settle
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class AnalyticsTest {
    /**
     * The cast needs the app's own EvteLixApplication, which provides getDatabase and
     * getBlockerRepository.
     */
    private val app get() = RuntimeEnvironment.getApplication() as EvteLixApplication
    private val db get() = app.getDatabase()
    /**
     * One hour in milliseconds, used to backdate log timestamps.
     */
    private val hour = 3_600_000L

    @Before
    fun setUp() {
        // Frames wait for the clock (the milestones sheet animates in); step() moves it on.
        ShadowChoreographer.setPaused(true)
        BillingClient.resetForTest()
        app.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("has_completed_onboarding", true).commit()
    }

    @After
    fun tearDown() {
        BillingClient.resetForTest()
        resetAppSingletons()
        ShadowChoreographer.setPaused(false)
    }

    /**
     * Four idle steps of 250 ms move the paused looper clock one second in all, running the frames
     * and tasks due in that span.
     */
    private fun step() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }

    private fun launchAnalytics(until: String): MainActivity {
        // The launcher intent is built by hand so that extra_open_tab selects the analytics tab at
        // start.
        val intent = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER).putExtra("extra_open_tab", "analytics")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Waits for a text that shows only once data has loaded, not just for the first frame.
        settle { Compose.has(activity, until) }
        return activity
    }

    private fun tap(activity: MainActivity, text: String) {
        Compose.click(activity, text)
        step()
    }

    /**
     * Backdates each log by ageHours hours from now. CLOSE_APP logs carry no time intent; all
     * others carry '5 min'.
     */
    private fun log(pkg: String, name: String, reason: String, ageHours: Long, pass: Boolean = false) = runBlocking {
        db.appUsageLogDao().insertLog(
            AppUsageLog(packageName = pkg, appName = name, reason = reason, wasSkippedWithPass = pass,
                timeIntent = if (reason == "CLOSE_APP") "" else "5 min", timestamp = System.currentTimeMillis() - ageHours * hour)
        )
    }

    @Test
    fun totalsWeekAndHistoryShowTheLogsAndLoadMoreShowsOlderRows() {
        // 8,100 detox seconds is 2 h 15 min, and the profile counts only 1 prevented open.
        runBlocking { db.userProfileDao().insertOrUpdateProfile(UserProfile(totalAppOpensPrevented = 1, totalDetoxSeconds = 8100L)) }
        log("com.example.feed", "Feed", "CLOSE_APP", ageHours = 1)
        log("com.example.feed", "Feed", "CLOSE_APP", ageHours = 2)
        log("com.example.chat", "Chat", "Bored", ageHours = 3)
        log("com.example.video", "Video", "EMERGENCY_SKIP_PASS", ageHours = 4, pass = true)
        // Eight logs are 48 to 55 hours old. With the four recent ones that makes twelve rows, two
        // more than the first page holds.
        for (i in 0 until 8) log("com.example.old$i", "Old $i", "CLOSE_APP", ageHours = 48L + i)
        val activity = launchAnalytics(until = "Feed")
        val screen = Compose.screenText(activity)

        // Totals: closes (the logs hold more than the profile counter) and minutes of the other entries.
        assertTrue(screen, screen.contains("10\nVictories"))
        assertTrue(screen, screen.contains("10 min\nMinutes saved"))
        assertTrue(screen, screen.contains("2h 15m\nDetox time"))
        assertTrue(screen, Compose.has(activity, "10 distractions avoided"))
        // History rows with their tags.
        assertTrue(screen, screen.contains("Feed\nClosed"))
        // Screen text joins a row's texts with newlines: name, then reason when shown, time intent
        // and tag.
        assertTrue(screen, screen.contains("Chat\nBored\n5 min\nUnlocked"))
        assertTrue(screen, screen.contains("Video\n5 min\nPass used"))
        // Ten rows first: the two oldest logs wait for "Load more".
        assertTrue(screen, Compose.has(activity, "Old 5"))
        // Rows run newest first. Old 5 at 53 hours is the tenth row, while Old 6 and Old 7 would
        // be the eleventh and twelfth.
        assertFalse(screen, Compose.has(activity, "Old 6"))

        tap(activity, "Load more")
        assertTrue(Compose.screenText(activity), Compose.has(activity, "Old 7"))
        // After one load all twelve rows show, and the button goes away because nothing older
        // remains.
        assertFalse(Compose.has(activity, "Load more"))
    }

    @Test
    fun activeUnlockIsListedAndLockNowRevokesIt() {
        // A ten-minute unlock granted before launch, so the tab must list it as active.
        app.getBlockerRepository().grantTemporaryUnlock("com.example.feed", "Feed", minutes = 10)
        val activity = launchAnalytics(until = "Lock now")
        assertTrue(Compose.screenText(activity), Compose.has(activity, "Unlocked right now"))

        tap(activity, "Lock now")
        // Waits until the Lock now button is gone before checking the repository.
        settle { !Compose.has(activity, "Lock now") }

        assertFalse(app.getBlockerRepository().isAppTemporarilyUnlocked("com.example.feed"))
        // Both the per-app check and the session list must show the unlock revoked.
        assertTrue(app.getBlockerRepository().activeUnlockedSessions.isEmpty())
        assertFalse(Compose.has(activity, "Unlocked right now"))
    }

    @Test
    fun insightsStayLockedForAFreeUser() {
        log("com.example.chat", "Chat", "Bored", ageHours = 1)
        val activity = launchAnalytics(until = "Chat")
        // No purchase is staged, so insights stay behind the Pro prompt.
        assertTrue(Compose.screenText(activity), Compose.has(activity, "Unlock insights with Pro"))
    }

    @Test
    fun companionCardShowsTheStageTheProfileReaches() {
        // 30 prevented opens give the 'Little' level. The card counts 70 more, 100 in all, the
        // count at which stageFor gives YOUNG.
        runBlocking { db.userProfileDao().insertOrUpdateProfile(UserProfile(totalAppOpensPrevented = 30)) }
        val activity = launchAnalytics(until = "Level: Little")
        assertTrue(Compose.screenText(activity), Compose.has(activity, "Level: Little"))
        assertTrue(Compose.screenText(activity), Compose.has(activity, "70 more victories to the next evolution"))
    }

    @Test
    fun milestonesSheetCountsWhatTheProfileUnlocks() {
        // 3 distractions prevented and 30 minutes of detox: the first two milestones.
        runBlocking { db.userProfileDao().insertOrUpdateProfile(UserProfile(totalAppOpensPrevented = 3, totalDetoxSeconds = 1800L)) }
        // The count shows once the profile has loaded in the background.
        val activity = launchAnalytics(until = "Milestones 2/25")
        assertTrue(Compose.screenText(activity), Compose.has(activity, "Milestones 2/25"))

        // Tapping the count opens the sheet. settle waits for its header because the sheet
        // animates in over paused frames.
        tap(activity, "Milestones 2/25")
        settle { Compose.has(activity, "of 25 unlocked") }
        assertTrue(Compose.screenText(activity), Compose.has(activity, "2 of 25 unlocked"))
    }
}
