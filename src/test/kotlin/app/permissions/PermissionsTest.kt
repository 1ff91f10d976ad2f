/*
 * Robolectric tests for the permissions flow: the home card, the permissions sheet, the
 * accessibility disclosure and the system settings intents their buttons start. Each test marks
 * onboarding done before launching, drives the screen through Compose semantics and reads started
 * intents from the shadow application. The last test changes the secure setting and the overlay
 * shadow, then leaves and returns to the activity before each check.
 */
package app.permissions

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import testutil.Compose
import testutil.launchMain
import testutil.leaveAndReturn
import testutil.resetAppSingletons
import testutil.settle

// Tall enough that the home list composes the missing-permissions card below its first cards.
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class PermissionsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun onboarded() {
        // commit, not apply, so the flag is written before launchMain runs.
        app.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE).edit().putBoolean("has_completed_onboarding", true).commit()
    }

    @After
    fun reset() = resetAppSingletons()

    /** Clicks the first (or last) "Grant" button on screen (the card's "Grant" badge is no button). */
    private fun clickGrant(activity: Activity, last: Boolean = false) {
        // Keeps only Grant texts whose parent has a click action, which drops the card's
        // non-clickable badge.
        val grants = Compose.nodes(activity).filter { Compose.textOf(it) == "Grant" && it.parent?.config?.getOrNull(SemanticsActions.OnClick) != null }
        val label = if (last) grants.last() else grants.first()
        // The click goes through the parent, because the text node itself holds no OnClick.
        label.parent!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun cardOpensPermissionsWhereAcceptingTheDisclosureOpensAccessibilitySettings() {
        val activity = launchMain()
        Compose.click(activity, "Permissions needed"); settle()
        assertTrue(Compose.has(activity, "Display over other apps"))

        // The first Grant opens the disclosure dialog instead of going straight to settings.
        clickGrant(activity)
        assertTrue(Compose.has(activity, "Accessibility permission"))
        Compose.click(activity, "I agree"); settle()
        assertFalse(Compose.has(activity, "Accessibility permission"))
        // nextStartedActivity removes the intent it returns, so the next call sees only the
        // overlay request.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).nextStartedActivity.action)

        clickGrant(activity, last = true)
        val overlay = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.action)
        // The overlay request targets this package through a package: URI.
        assertEquals(Uri.parse("package:" + app.packageName), overlay.data)
    }

    @Test
    fun settingsPermissionsRowOpensThePermissionsSheet() {
        val activity = launchMain()
        Compose.click(activity, "Settings"); settle()
        Compose.click(activity, "Accessibility and overlay access"); settle()
        assertTrue(Compose.has(activity, "Display over other apps"))
    }

    @Test
    fun missingPermissionsCardShowsUntilBothAreGranted() {
        val activity = launchMain()
        assertTrue(Compose.has(activity, "Permissions needed"))

        // Enables the app's accessibility service as package/class in secure settings. Overlay is
        // still denied, so the card switches to the overlay-only message.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            app.packageName + "/com.evtelix.app.service.AppBlockerAccessibilityService")
        leaveAndReturn(activity)
        assertTrue(Compose.has(activity, "Overlay permission missing"))

        // With both granted, neither the overlay message nor the card remains.
        ShadowSettings.setCanDrawOverlays(true)
        leaveAndReturn(activity)
        assertFalse(Compose.has(activity, "Overlay permission missing"))
        assertFalse(Compose.has(activity, "Permissions needed"))
    }
}
