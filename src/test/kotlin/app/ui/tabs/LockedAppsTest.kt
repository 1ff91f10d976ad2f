/*
 * Robolectric tests for the Apps tab, where launcher apps are listed, searched, blocked, unblocked
 * and given daily budgets. setUp re-arms the Compose dispatcher, resets billing test state, marks
 * onboarding done and installs four fake launcher apps in the shadow package manager. Each launch
 * builds MainActivity on the apps tab and keeps its controller so tearDown can destroy it. Rows
 * are read straight from the blocked-app table, and blocks set up before launch go through the
 * repository.
 */
package app.ui.tabs

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import com.android.billingclient.api.BillingClient
import com.evtelix.app.EvteLixApplication
import com.evtelix.app.data.db.entity.BlockedApp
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import android.os.Looper
import java.time.Duration
import testutil.Compose
import testutil.resetAppSingletons
import testutil.settle
import testutil.rearmComposeDispatcher

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class LockedAppsTest {
    private val app: EvteLixApplication get() = RuntimeEnvironment.getApplication() as EvteLixApplication
    private val prefs get() = app.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE)
    /**
     * Getters, so each use reads the running test's application.
     */
    private val repo get() = app.getBlockerRepository()

    @Before
    fun setUp() {
        rearmComposeDispatcher()
        BillingClient.resetForTest()
        prefs.edit().putBoolean("has_completed_onboarding", true).commit()
        install("com.instagram.android", "Instagram")
        install("com.google.android.youtube", "YouTube")
        install("com.reddit.frontpage", "Reddit")
        install("com.snapchat.android", "Snapchat")
    }

    @After
    fun tearDown() {
        // Each launched activity is paused, stopped and destroyed in that order, taking it back
        // down from the resumed state setup left it in.
        open.forEach { it.pause().stop().destroy() }
        BillingClient.resetForTest()
        // Only a test that paused frames turns them back on.
        if (pausedFrames) ShadowChoreographer.setPaused(false)
        resetAppSingletons()
    }

    /** A launcher app in the package manager, as the system lists it. */
    private fun install(pkg: String, label: String) {
        // The same ApplicationInfo backs both the installed package and its launcher activity, so
        // the label is the same both ways.
        val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        val resolve = ResolveInfo().apply {
            nonLocalizedLabel = label
            activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = info }
        }
        // Each call adds another result for the launcher intent, so all installed apps come back
        // from a launcher query.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolve
        )
    }

    /** Activities started by a test; they are closed after it, so their windows leave the screen. */
    private val open = mutableListOf<ActivityController<MainActivity>>()
    /**
     * Set by a test that paused the choreographer, so that tearDown resumes it.
     */
    private var pausedFrames = false

    private fun launch(): MainActivity {
        val intent = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER).putExtra("extra_open_tab", "apps")
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Recorded before the wait, so the activity is still torn down if settle fails.
        open += controller
        val activity = controller.get()
        // Instagram showing means the installed-app list has loaded.
        settle { Compose.has(activity, "Instagram") }
        return activity
    }

    /** Taps the clickable node around the text that reads exactly [text]. */
    private fun tap(activity: MainActivity, text: String) {
        // Takes the first node whose text equals text exactly; if there is none, the error lists
        // the screen text.
        var n: SemanticsNode? = Compose.nodes(activity).firstOrNull { Compose.textOf(it) == text }
            ?: throw AssertionError("No \"$text\" on screen:\n" + Compose.screenText(activity))
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action?.invoke()
        // Only idles Compose, so callers settle on their own condition afterwards.
        Compose.idle()
    }

    private fun row(pkg: String): BlockedApp? = runBlocking { app.getDatabase().blockedAppDao().getByPackage(pkg) }

    @Test
    fun installedAppsAreListedCachedAndSearchNarrowsThem() {
        val activity = launch()
        assertTrue(Compose.has(activity, "YouTube"))
        // The cached list must hold Instagram's entry in its '|||'-separated form.
        assertTrue(prefs.getString("cached_installed_apps_v2", "")!!.contains("com.instagram.android|||Instagram|||0"))

        // Search matches part of the label regardless of case: 'tube' finds 'YouTube'.
        Compose.type(activity, "tube")
        assertTrue(Compose.has(activity, "YouTube"))
        assertFalse(Compose.has(activity, "Instagram"))
    }

    @Test
    fun otherAppsShowBehindShowAllAndInSearchResults() {
        install("com.example.notes", "Notes")
        prefs.edit().putBoolean("show_package_names", true).commit()
        val activity = launch()
        assertTrue(Compose.has(activity, "0 of 3 apps blocked"))
        assertTrue(Compose.has(activity, "Popular apps (4)"))
        // With show_package_names on, rows show the package name.
        assertTrue(Compose.has(activity, "com.instagram.android"))
        // Notes is not among the popular apps, so it stays hidden until 'Show all (1)'.
        assertFalse(Compose.has(activity, "Notes"))

        tap(activity, "Show all (1)")
        settle { Compose.has(activity, "Notes") }
        assertTrue(Compose.has(activity, "Notes"))
        tap(activity, "Show less")
        settle { !Compose.has(activity, "Notes") }
        assertFalse(Compose.has(activity, "Notes"))

        // Search also covers apps outside the popular list: 'note' finds Notes and filters
        // Instagram out.
        Compose.type(activity, "note")
        settle { Compose.has(activity, "Notes") }
        assertTrue(Compose.has(activity, "Notes"))
        assertFalse(Compose.has(activity, "Instagram"))
    }

    @Test
    fun blockingStoresTheRowAndUnblockingAsksFirst() {
        val activity = launch()
        Compose.click(activity, "Instagram")
        // Waits on the stored row before asserting on it.
        settle { row("com.instagram.android")?.isBlocked == true }
        assertTrue(row("com.instagram.android")!!.isBlocked)
        // The repository's fast check must agree with the database row.
        assertTrue(repo.isBlockedFast("com.instagram.android"))

        // Waits for the blocked row's 'No limit' label, so the next click meets the blocked state
        // and asks before unblocking.
        settle { Compose.has(activity, "No limit") }
        Compose.click(activity, "Instagram")
        assertTrue(Compose.has(activity, "Unblock this app?"))
        Compose.click(activity, "Keep blocked")
        // Keep blocked leaves the row as it was.
        assertTrue(row("com.instagram.android")!!.isBlocked)

        Compose.click(activity, "Instagram")
        tap(activity, "Unblock")
        settle { row("com.instagram.android")?.isBlocked == false }
        assertFalse(row("com.instagram.android")!!.isBlocked)
    }

    @Test
    fun whileZenIsOnBlockingAsksFirstAndUnblockIsRefused() {
        runBlocking { repo.toggleAppBlockStatus("com.instagram.android", "Instagram", true) }
        prefs.edit()
            .putLong("zen_manual_end_timestamp", System.currentTimeMillis() + 3_600_000).commit()
        val activity = launch()
        settle { Compose.has(activity, "No limit") }
        Compose.click(activity, "Instagram")
        tap(activity, "Unblock")
        // The condition never holds, so settle runs its whole span, giving the refused unblock
        // time to show it changed nothing.
        settle { false }
        assertTrue(row("com.instagram.android")!!.isBlocked)

        // A new block takes effect at once, so it is confirmed first: one confirmed, one cancelled.
        Compose.click(activity, "YouTube")
        assertTrue(Compose.has(activity, "Block this app now?"))
        tap(activity, "Block it")
        Compose.click(activity, "Reddit")
        tap(activity, "Cancel")
        settle { row("com.google.android.youtube")?.isBlocked == true }
        assertTrue(row("com.google.android.youtube")!!.isBlocked)
        // The cancelled Reddit block leaves no row at all, not even an unblocked one.
        assertEquals(null, row("com.reddit.frontpage"))
    }

    @Test
    fun blockingPastTheFreeLimitOpensTheUpsell() {
        // The sheet animates in: its frames wait for the looper's clock, which settle moves on.
        ShadowChoreographer.setPaused(true)
        pausedFrames = true
        // Three blocks stored before launch fill the free limit of three apps.
        runBlocking {
            listOf("com.instagram.android", "com.google.android.youtube", "com.reddit.frontpage").forEach {
                repo.toggleAppBlockStatus(it, it, true)
            }
        }
        val activity = launch()
        settle { Compose.has(activity, "No limit") }
        Compose.click(activity, "Snapchat")
        settle { Compose.has(activity, "blocks up to 3 apps") }
        assertTrue(Compose.has(activity, "The free version blocks up to 3 apps"))
        // A fourth block opens the upsell and writes no Snapchat row.
        assertEquals(null, row("com.snapchat.android"))
    }

    @Test
    fun dailyBudgetNeedsPro() {
        runBlocking { repo.toggleAppBlockStatus("com.instagram.android", "Instagram", true) }
        // A staged Pro purchase. The wait below also requires the Pro flag to be stored before the
        // budget menu is used.
        BillingClient.recordPurchaseForTest("sku_astra_pro", "token-1")
        val activity = launch()
        settle { prefs.getBoolean("is_astra_pro_unlocked", false) && Compose.has(activity, "No limit") }
        Compose.click(activity, "No limit")
        Compose.click(activity, "30 min a day")
        settle { row("com.instagram.android")?.dailyBudgetMinutes == 30 }
        assertEquals(30, row("com.instagram.android")!!.dailyBudgetMinutes)
        // Nothing has been used yet, so the remaining budget is the full 30 minutes.
        assertEquals(30, runBlocking { repo.remainingBudgetMinutes("com.instagram.android") })
    }
}
