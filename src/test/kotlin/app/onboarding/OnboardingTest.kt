package app.onboarding

import android.content.Context
import org.junit.After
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
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE)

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
        Compose.type(first, "  Mochi ")
        Compose.click(first, "Next"); settle()
        Compose.click(first, "Next"); settle()
        assertTrue(Compose.has(first, "Step 4 of 4"))
        Compose.click(first, "Get started"); settle()

        assertEquals("Mochi", prefs.getString("companion_name", null))
        assertTrue(prefs.getBoolean("has_completed_onboarding", false))
        assertTrue(Compose.has(first, "Stats"))

        close(first)
        val next = launchMain()
        assertTrue(Compose.has(next, "Stats"))
        assertFalse(Compose.has(next, "Step 1 of 4"))
    }

    @Test
    fun skipThenStartWithoutNameStoresNoName() {
        val activity = launchMain()
        Compose.click(activity, "Skip"); settle()
        assertTrue(Compose.has(activity, "Step 4 of 4"))
        Compose.click(activity, "Get started"); settle()
        assertFalse(prefs.contains("companion_name"))
        assertTrue(prefs.getBoolean("has_completed_onboarding", false))
    }

    @Test
    fun replayTutorialInSettingsShowsOnboardingAgain() {
        prefs.edit().putBoolean("has_completed_onboarding", true).commit()
        val activity = launchMain()
        Compose.click(activity, "Settings")
        Compose.click(activity, "Tutorial"); settle()
        assertFalse(prefs.getBoolean("has_completed_onboarding", true))
        assertTrue(Compose.has(activity, "Step 1 of 4"))
    }
}
