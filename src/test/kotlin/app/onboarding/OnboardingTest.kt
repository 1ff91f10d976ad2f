/*
 * Robolectric tests that launch the main activity and walk the four onboarding steps with Compose
 * clicks and typing. They then check which screen shows and what the flow wrote to the
 * dopamine_prefs store. Frames are paused before each test so only settle moves them, and
 * resetAppSingletons runs after each.
 */
package app.onboarding

import android.content.Context
import org.junit.After
import org.junit.Before
import org.robolectric.shadows.ShadowChoreographer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.Compose
import testutil.close
import testutil.launchMain
import testutil.resetAppSingletons
import testutil.settle

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * A getter, so each access asks the current test application for the store.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE)

    // The pause page breathes forever; a free-running choreographer would keep the looper busy
    // with its frames, so frames come only as the tests let time pass (settle).
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun reset() = resetAppSingletons()

    @Test
    fun firstStartWalksThroughOnboardingThenOpensMainScreen() {
        val first = launchMain()
        assertTrue(Compose.has(first, "Step 1 of 4"))
        assertFalse(Compose.has(first, "Stats"))

        Compose.click(first, "Next"); settle()
        assertTrue(Compose.has(first, "Step 2 of 4"))
        Compose.click(first, "Back"); settle()
        assertTrue(Compose.has(first, "Step 1 of 4"))
        Compose.click(first, "Next"); settle()
        // A keyboard sends one change per key, each the text so far.
        val name = "  Mochi "
        // The name is typed prefix by prefix with one settle per change, and its leading and
        // trailing spaces stay in the field as typed.
        for (end in 1..name.length) { Compose.type(first, name.substring(0, end)); settle() }
        assertTrue(Compose.has(first, "  Mochi "))
        Compose.click(first, "Next"); settle()
        Compose.click(first, "Next"); settle()
        assertTrue(Compose.has(first, "Step 4 of 4"))
        Compose.click(first, "Get started"); settle()

        // The stored name is trimmed, so '  Mochi ' is saved as 'Mochi'.
        assertEquals("Mochi", prefs.getString("companion_name", null))
        assertTrue(prefs.getBoolean("has_completed_onboarding", false))
        assertTrue(Compose.has(first, "Stats"))

        // After closing, a second launch must open straight on the main screen because the
        // completion flag is stored.
        close(first)
        val next = launchMain()
        assertTrue(Compose.has(next, "Stats"))
        assertFalse(Compose.has(next, "Step 1 of 4"))
    }

    @Test
    fun skipThenStartWithoutNameStoresNoName() {
        val activity = launchMain()
        // Skip jumps from step 1 straight to step 4.
        Compose.click(activity, "Skip"); settle()
        assertTrue(Compose.has(activity, "Step 4 of 4"))
        Compose.click(activity, "Get started"); settle()
        // contains fails the test if any value at all was written under the key.
        assertFalse(prefs.contains("companion_name"))
        assertTrue(prefs.getBoolean("has_completed_onboarding", false))
    }

    @Test
    fun replayTutorialInSettingsShowsOnboardingAgain() {
        // commit writes synchronously, so the flag is in place before the activity launches.
        prefs.edit().putBoolean("has_completed_onboarding", true).commit()
        val activity = launchMain()
        Compose.click(activity, "Settings"); settle()
        Compose.click(activity, "Tutorial"); settle()
        // The default true makes this fail if the key were removed instead of set to false.
        assertFalse(prefs.getBoolean("has_completed_onboarding", true))
        assertTrue(Compose.has(activity, "Step 1 of 4"))
    }
}
