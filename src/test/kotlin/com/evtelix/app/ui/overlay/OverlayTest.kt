/*
 * Runs the pause screen under Robolectric with the extras the blocking service puts on its intent,
 * and checks what each path through it leaves in the repository, the usage log, the user profile
 * and the activities it starts. Each test launches OverlayActivity through launch, usually waits
 * out the breathing step, then presses through the Compose semantics tree with Compose.click or a
 * raw touch. setUp fixes a one-pass balance and blocks the target package before any screen
 * starts, and tearDown clears the process-wide singletons so each test begins with a fresh
 * database.
 */
package com.evtelix.app.ui.overlay

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import org.robolectric.RuntimeEnvironment
import com.evtelix.app.EvteLixApplication
import com.evtelix.app.data.db.entity.AppUsageLog
import com.evtelix.app.data.db.entity.UserProfile
import com.evtelix.app.service.AppBlockerAccessibilityService
import com.evtelix.app.ui.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testutil.Compose
import testutil.rearmComposeDispatcher
import testutil.resetAppSingletons
import java.time.Duration
import java.time.LocalDate

/** J24-J29: the pause screen, started with the intent the blocking service sends. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class OverlayTest {
    /**
     * A getter rather than a stored value, because Robolectric builds a new Application for each
     * test; repo, db and prefs go through it and so follow the current one.
     */
    private val app: EvteLixApplication get() = RuntimeEnvironment.getApplication() as EvteLixApplication
    private val repo get() = app.getBlockerRepository()
    private val db get() = app.getDatabase()
    /**
     * setUp and theFirstOverlayOfADayGrantsTheDailyPass write last_daily_pass_day here; a day
     * older than today adds one pass on the next pause.
     */
    private val prefs get() = app.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE)

    @Before
    fun setUp() = runBlocking {
        // Must run before the first launch in the class, or a screen could inherit dispatch marks
        // left by the previous test and never recompose.
        rearmComposeDispatcher()
        // Today's free pass is already claimed, so the balance is the one set here.
        prefs.edit().putLong("last_daily_pass_day", LocalDate.now().toEpochDay()).commit()
        // The target is blocked, and the single pass inserted next is what the screen shows as
        // "Use a pass (1 left)".
        repo.toggleAppBlockStatus(INSTAGRAM, "Instagram", true)
        db.userProfileDao().insertOrUpdateProfile(UserProfile(skipTokensRemaining = 1))
    }

    @After
    fun tearDown() = resetAppSingletons()

    /**
     * setup() takes the activity through create, start and resume. A non-null domain adds the
     * web-domain extra and appends the domain in parentheses to the app name shown on screen.
     */
    private fun launch(zen: Boolean = false, domain: String? = null): ActivityController<OverlayActivity> {
        val intent = Intent(app, OverlayActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("extra_package_name", INSTAGRAM)
            .putExtra("extra_is_zen_mode", zen)
        if (domain != null) intent.putExtra("extra_web_domain", domain).putExtra("extra_app_name", "Instagram ($domain)")
        return Robolectric.buildActivity(OverlayActivity::class.java, intent).setup()
    }

    /**
     * Lets time pass on the main looper's clock until [done], and real time too: background work
     * and the questions' countdown (a coroutine delay) run on real threads. 1500 steps of at least
     * 10 ms leave the 5 s countdown room on a busy machine.
     */
    private fun waitUntil(maxMs: Long = 30_000, done: () -> Boolean) {
        var waited = 0L
        while (!done()) {
            if (waited > maxMs) throw AssertionError("Timed out; on screen:\n" + Compose.screenText())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
            // Counts the 20 ms of looper time, not the 10 ms slept, so maxMs bounds looper time;
            // real time spent is at least half of it.
            waited += 20
        }
        // One more drain after the condition holds, so a click right after sees a settled tree.
        Compose.idle()
    }

    /**
     * With a null activity Compose searches every window root, dialogs included. The match is a
     * substring, so "Use a pass" also matches "Use a pass (1 left)".
     */
    private fun shows(text: String) = Compose.has(null, text)

    private fun logs(): List<AppUsageLog> = runBlocking { db.appUsageLogDao().getAllLogs().first() }

    /**
     * Throws if no profile row exists; setUp always inserts one.
     */
    private fun profile() = runBlocking { db.userProfileDao().getUserProfileSync()!! }

    /** Waits out the breathing step that opens every pause. */
    private fun breathe() = waitUntil { shows("Why are you opening this app?") }

    /**
     * Clicks the option, then waits for the button to appear before pressing it.
     */
    private fun answer(option: String, button: String) {
        Compose.click(null, option)
        waitUntil { shows(button) }
        Compose.click(null, button)
    }

    @Test
    fun answeringTheQuestionsUnlocksForTheChosenMinutesWithinTheBudget() {
        runBlocking { repo.setDailyBudget(INSTAGRAM, 3) }
        // With frames held, six real seconds on the breathing page leave the first question's
        // five-second wait whole.
        ShadowChoreographer.setPaused(true)
        val activity = launch(domain = "instagram.com").get()
        assertTrue(shows("Instagram (instagram.com)"))
        // idle() runs only tasks already due and leaves the looper clock where it is, so these 600
        // rounds pass about six seconds of real time only.
        repeat(600) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        ShadowChoreographer.setPaused(false)

        breathe()
        Compose.click(null, "Boredom or curiosity")
        // A pick made while the countdown runs does not bring up Next yet; answer picks the same
        // option again and waits for the button.
        assertFalse(shows("Next"))
        answer("Boredom or curiosity", "Next")
        answer("Calm", "Next")
        answer("5 min", "Next")
        answer("Yes, it does", "Continue")
        // The screen finishes itself once the unlock is granted.
        waitUntil { activity.isFinishing }

        assertTrue(repo.isAppTemporarilyUnlocked(INSTAGRAM))
        // The domain's other app is unlocked with it.
        assertTrue(repo.isAppTemporarilyUnlocked("com.instagram.lite"))
        val log = logs().single()
        assertEquals("Boredom or curiosity", log.reason)
        assertEquals("Calm", log.moodState)
        assertEquals("5 min", log.timeIntent)
        assertEquals("Yes, it does", log.goalAlignment)
        // Five minutes asked, three left in the daily budget.
        assertEquals(3, log.unlockMinutes)
    }

    @Test
    fun closingLogsAPreventedOpeningAndGoesHome() {
        val activity = launch().get()

        breathe()
        Compose.click(null, "Close this app")
        waitUntil { activity.isFinishing }

        // A single log row means that closing records one entry and nothing else.
        assertEquals("CHIUDI_APP", logs().single().reason)
        // The prevented count is updated apart from the log row, so it is polled rather than read
        // once.
        waitUntil { profile().totalAppOpensPrevented == 1 }
        // Going home is checked through the intent the activity started.
        val home = shadowOf(activity).nextStartedActivity
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(repo.isAppTemporarilyUnlocked(INSTAGRAM))
    }

    @Test
    fun holdingThePassSpendsOneAndUnlocksForTenMinutes() {
        val activity = launch().get()
        breathe()
        // The profile's passes load apart from the page.
        waitUntil { shows("Use a pass (1 left)") }
        Compose.click(null, "Use a pass (1 left)")
        assertTrue(shows("Use a pass?"))
        assertTrue(shows("Your balance") && shows("1 pass"))

        // The root view is needed as well as the node, because the hold is delivered as raw touch
        // events to that view.
        val (root, node) = nodeWithText("Press and hold to use a pass")
        val view = root as View
        val center = node.boundsInRoot.center
        // Compose.click can only fire OnClick. A hold needs a DOWN kept pressed while looper time
        // passes, so the UP is sent only after the activity is already finishing.
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        waitUntil { activity.isFinishing }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, center.x, center.y, 0))

        // Worked through: one pass before, one spent, zero left, with a fixed 10-minute unlock
        // instead of a chosen time.
        assertEquals(0, profile().skipTokensRemaining)
        assertTrue(repo.isAppTemporarilyUnlocked(INSTAGRAM))
        val log = logs().single()
        assertEquals("EMERGENCY_SKIP_PASS", log.reason)
        assertTrue(log.wasSkippedWithPass)
        assertEquals(10, log.unlockMinutes)
    }

    @Test
    fun withoutPassesTheDialogSaysSoAndOffersThePaywall() {
        // Overwrites the profile from setUp, so the balance starts at zero.
        runBlocking { db.userProfileDao().insertOrUpdateProfile(UserProfile(skipTokensRemaining = 0)) }
        val activity = launch().get()
        breathe()
        Compose.click(null, "Use a pass (0 left)")

        assertTrue(shows("You have no passes left."))
        assertTrue(shows("0 passes"))
        Compose.click(null, "Get more passes")

        // No wait is needed, because Compose.click already drains the looper after the click.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals("paywall", started.getStringExtra("extra_open_tab"))
        assertTrue(activity.isFinishing)
        assertFalse(repo.isAppTemporarilyUnlocked(INSTAGRAM))
        assertEquals(0, profile().skipTokensRemaining)
    }

    @Test
    fun zenModeOffersOnlyTheZenPageAndClose() {
        launch(zen = true)
        // Zen mode skips the breathing step, so the test waits for the zen page itself.
        waitUntil { shows("Focus mode is on") }

        assertTrue(shows("Close the app"))
        assertFalse(shows("Why are you opening this app?"))
        // Through the substring match this rules out both the pass button and the pass dialog.
        assertFalse(shows("Use a pass"))
    }

    @Test
    fun budgetUsedUpShowsTheBudgetPage() {
        runBlocking {
            repo.setDailyBudget(INSTAGRAM, 3)
            // Three minutes logged against a three-minute budget leave zero, which routes the
            // pause to the budget page.
            repo.logAppUsageReason(INSTAGRAM, "Instagram", "Habit", minutes = 3)
        }
        launch()
        waitUntil { shows("Daily budget used up") }

        // The pass stays offered even when the budget is used up.
        waitUntil { shows("Use a pass (1 left)") }
        assertFalse(shows("Why are you opening this app?"))
    }

    @Test
    fun theFirstOverlayOfADayGrantsTheDailyPass() {
        // Yesterday's day makes this pause grant the daily pass: one pass from setUp plus one
        // gives the "2 left" awaited below.
        prefs.edit().putLong("last_daily_pass_day", LocalDate.now().minusDays(1).toEpochDay()).commit()
        launch()
        breathe()

        waitUntil { shows("Use a pass (2 left)") }
        assertEquals(2, profile().skipTokensRemaining)
    }

    @Test
    fun leavingWithoutAnUnlockRevokesTheTargetsUnlock() {
        repo.grantTemporaryUnlock(INSTAGRAM, "Instagram", 5)
        AppBlockerAccessibilityService.lastInterceptedPackage = INSTAGRAM

        // Finishing the activity's lifecycle without any choice is the leaving that the asserts
        // check.
        launch().pause().stop().destroy()

        assertFalse(repo.isAppTemporarilyUnlocked(INSTAGRAM))
        assertNull(AppBlockerAccessibilityService.lastInterceptedPackage)
    }

    /**
     * Searches roots in the order Compose.roots gives them and returns the first node in each tree
     * whose text contains the given text, paired with the root it was found in.
     */
    private fun nodeWithText(text: String): Pair<ViewRootForTest, SemanticsNode> {
        for (root in Compose.roots()) {
            val all = mutableListOf<SemanticsNode>()
            fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
            walk(root.semanticsOwner.unmergedRootSemanticsNode)
            all.firstOrNull { Compose.textOf(it).contains(text) }?.let { return root to it }
        }
        throw AssertionError("No \"$text\" on screen:\n" + Compose.screenText())
    }

    private companion object {
        const val INSTAGRAM = "com.instagram.android"
    }
}
