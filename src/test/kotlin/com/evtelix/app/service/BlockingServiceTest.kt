/*
 * Feeds accessibility events to the blocking service, created through Robolectric's service setup,
 * and checks which events start the overlay activity and with which extras. The tests expect
 * window changes from a blocked package, or from a browser whose address bar shows a blocked
 * domain, to start the overlay; other packages, the app itself, unlocked apps, content changes,
 * other sites and a switched-off website setting should not. The service keeps its last
 * intercepted package, domain and times in companion fields, which setUp clears and one test
 * rewinds to get past the per-app and per-domain pauses. Started intents are read back from the
 * application shadow.
 */
package com.evtelix.app.service

import android.content.Context
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import org.robolectric.RuntimeEnvironment
import com.evtelix.app.EvteLixApplication
import com.evtelix.app.ui.overlay.OverlayActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAccessibilityService
import testutil.resetAppSingletons

/** J22/J23: the accessibility service, created as the system creates it, opens the overlay. */
@RunWith(RobolectricTestRunner::class)
class BlockingServiceTest {
    private val app: EvteLixApplication get() = RuntimeEnvironment.getApplication() as EvteLixApplication
    private val repo get() = app.getBlockerRepository()
    /**
     * Set in setUp for each test.
     */
    private lateinit var service: AppBlockerAccessibilityService

    @Before
    fun setUp() {
        // The package is blocked before the service is created.
        runBlocking { repo.toggleAppBlockStatus(INSTAGRAM, "Instagram", true) }
        service = Robolectric.setupService(AppBlockerAccessibilityService::class.java)
        // Companion fields outlive the service instance; without clearing them, an earlier test's
        // pause could suppress this test's first launch.
        AppBlockerAccessibilityService.lastInterceptedPackage = null
        AppBlockerAccessibilityService.lastInterceptedDomain = null
        AppBlockerAccessibilityService.lastInterceptTimeMs = 0L
        AppBlockerAccessibilityService.lastWebEventMs = 0L
    }

    @After
    fun tearDown() = resetAppSingletons()

    private fun windowEvent(pkg: String, type: Int = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
        // Only the event type and package are filled in.
        val event = AccessibilityEvent.obtain(type)
        event.packageName = pkg
        service.onAccessibilityEvent(event)
    }

    /** A browser window whose address bar (an EditText with the browser's url_bar id) shows [url]. */
    private fun browserShows(url: String) {
        // A two-node tree, a frame root with the address-bar EditText as its only child, set as
        // the active window's root before the event is sent.
        val root = AccessibilityNodeInfo.obtain()
        root.className = "android.widget.FrameLayout"
        val bar = AccessibilityNodeInfo.obtain()
        bar.className = "android.widget.EditText"
        bar.viewIdResourceName = "$CHROME:id/url_bar"
        bar.text = url
        shadowOf(root).addChild(bar)
        (shadowOf(service) as ShadowAccessibilityService).setRootInActiveWindow(root)
        windowEvent(CHROME)
    }

    /**
     * Takes the next started activity off the shadow's queue, so each call sees a new launch or
     * null.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun blockedAppOpensTheOverlayWithItsPackage() {
        windowEvent(INSTAGRAM)

        val intent = nextStarted()
        assertNotNull(intent)
        assertEquals(OverlayActivity::class.java.name, intent!!.component!!.className)
        assertEquals(INSTAGRAM, intent.getStringExtra("extra_package_name"))
        // The default is true, so reading false proves the extra was written as false.
        assertFalse(intent.getBooleanExtra("extra_is_zen_mode", true))
        // The start comes from a service rather than an activity, so the intent needs NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun unblockedOwnOrUnlockedAppsPassThrough() {
        windowEvent("com.example.notes")
        windowEvent(app.packageName)
        // A 5-minute unlock lets the blocked app through.
        repo.grantTemporaryUnlock(INSTAGRAM, "Instagram", 5)
        windowEvent(INSTAGRAM)
        // Content changes of an app never open the overlay, only window changes do.
        repo.revokeUnlock(INSTAGRAM)
        windowEvent(INSTAGRAM, AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)

        assertNull(nextStarted())
    }

    @Test
    fun blockedDomainInBrowserOpensTheOverlayWithDomainAndName() {
        browserShows("https://www.instagram.com/reels/")

        val intent = nextStarted()!!
        assertEquals(INSTAGRAM, intent.getStringExtra("extra_package_name"))
        assertEquals("instagram.com", intent.getStringExtra("extra_web_domain"))
        // The name joins the app name with the domain in parentheses.
        assertEquals("Instagram (instagram.com)", intent.getStringExtra("extra_app_name"))
    }

    @Test
    fun websiteBlockingSwitchedOffOpensNothing() {
        app.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE).edit().putBoolean("block_websites", false).commit()

        // A bare domain with no scheme, which otherwise counts as the blocked site.
        browserShows("instagram.com")

        assertNull(nextStarted())
    }

    @Test
    fun anotherSiteOrPageWithoutHostOpensNothing() {
        browserShows("https://en.wikipedia.org/wiki/Attention")
        // A browser-internal page with no web host.
        browserShows("chrome://newtab")

        assertNull(nextStarted())
    }

    @Test
    fun pausesBetweenLaunchesHoldPerAppAndPerDomain() {
        windowEvent(INSTAGRAM)
        assertNotNull(nextStarted())
        // Within 2000 ms the same app is not intercepted again.
        windowEvent(INSTAGRAM)
        assertNull(nextStarted())
        // Rewinding the last intercept time by more than 2000 ms lets the same app be intercepted
        // again.
        AppBlockerAccessibilityService.lastInterceptTimeMs -= 2001
        windowEvent(INSTAGRAM)
        assertNotNull(nextStarted())

        browserShows("instagram.com")
        assertNotNull(nextStarted())
        // Within 2500 ms the same domain is not intercepted again.
        AppBlockerAccessibilityService.lastWebEventMs = 0L
        browserShows("m.instagram.com")
        assertNull(nextStarted())
        // More than 2500 ms back, the domain is intercepted again.
        AppBlockerAccessibilityService.lastInterceptTimeMs -= 2501
        browserShows("instagram.com")
        assertNotNull(nextStarted())
    }

    @Test
    fun zenModeIgnoresAndRevokesUnlocks() {
        repo.grantTemporaryUnlock(INSTAGRAM, "Instagram", 5)
        app.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE).edit()
            .putLong("zen_manual_end_timestamp", System.currentTimeMillis() + 60_000).commit()

        // During focus mode the unlock is revoked and the overlay opens anyway.
        windowEvent(INSTAGRAM)

        val intent = nextStarted()!!
        // The default is false, so reading true proves the extra was written.
        assertEquals(true, intent.getBooleanExtra("extra_is_zen_mode", false))
        assertFalse(repo.isAppTemporarilyUnlocked(INSTAGRAM))
    }

    private companion object {
        const val INSTAGRAM = "com.instagram.android"
        const val CHROME = "com.android.chrome"
    }
}
