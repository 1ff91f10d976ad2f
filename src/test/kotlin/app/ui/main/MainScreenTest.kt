package app.ui.main

import androidx.test.platform.app.InstrumentationRegistry
import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import com.evtelix.app.ui.main.MainActivity
import com.evtelix.app.ui.main.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.Compose
import testutil.resetAppSingletons
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("dopamine_prefs", 0)

    @Before
    fun onboarded() {
        prefs.edit().putBoolean("has_completed_onboarding", true).commit()
    }

    @After
    fun reset() = resetAppSingletons()

    private fun launch(tab: String? = null): MainActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        tab?.let { intent.putExtra("extra_open_tab", it) }
        // A launch from the launcher is in touch mode; out of it, the first focusable node (on the
        // page beside the opened tab) would take focus and pull the pager to its page.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    private fun settle() = repeat(4) {
        Compose.idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun subtreeText(n: SemanticsNode): String =
        (listOf(Compose.textOf(n)) + n.children.map(::subtreeText)).joinToString(" ").trim()

    private fun selectedTab(activity: MainActivity): String =
        Compose.nodes(activity).first { it.config.getOrNull(SemanticsProperties.Selected) == true }.let(::subtreeText)

    @Test
    fun launcherShowsTabBarOnHomeAndSwitchesTabs() {
        val activity = launch()
        listOf("Home", "Apps", "Stats", "Store").forEach { assertTrue(it, Compose.has(activity, it)) }
        assertEquals("Home", selectedTab(activity))

        Compose.click(activity, "Stats")
        settle()
        assertEquals("Stats", selectedTab(activity))
    }

    @Test
    fun openTabPaywallStartsOnStoreTab() {
        val activity = launch(tab = "paywall")
        assertEquals("Store", selectedTab(activity))
    }

    @Test
    fun darkThemeChoiceIsStoredAndApplied() {
        val activity = launch()
        Compose.click(activity, "Settings")
        Compose.click(activity, "Dark")
        assertEquals("DARK", prefs.getString("theme_mode", null))
        assertEquals(ThemeMode.DARK, activity.viewModel.themeModeState.value)
    }

    @Test
    fun packageNameAndWebsiteSwitchesStoreTheirPrefs() {
        val activity = launch()
        Compose.click(activity, "Settings")
        Compose.click(activity, "Show package names")
        Compose.click(activity, "Block websites")
        assertTrue(prefs.getBoolean("show_package_names", false))
        assertFalse(prefs.getBoolean("block_websites", true))
    }

    @Test
    fun privacyPolicyOpensAndCloses() {
        val activity = launch()
        Compose.click(activity, "Settings")
        Compose.click(activity, "How your data is handled")
        assertTrue(Compose.has(activity, "All your data stays on this device"))
        // The policy's own close button: the last "Close" on screen (the policy window is the newest).
        var n: SemanticsNode? = Compose.nodes(activity).last { Compose.textOf(it) == "Close" }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertFalse(Compose.has(activity, "All your data stays on this device"))
        assertTrue(Compose.has(activity, "Privacy policy"))
    }
}
