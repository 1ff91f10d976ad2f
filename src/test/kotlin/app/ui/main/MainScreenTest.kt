/*
 * Robolectric tests for the main screen: the bottom tab bar, opening on a given tab, and the
 * settings dialog's theme choice, switches, name field and privacy policy. Each test marks
 * onboarding done and launches MainActivity. Each then checks the shared preferences written and,
 * for the theme, the view model state, including after a relaunch.
 */
package app.ui.main

import android.content.Context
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
import org.robolectric.RobolectricTestRunner
import testutil.Compose
import testutil.close
import testutil.launchMain
import testutil.resetAppSingletons
import testutil.settle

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

    /**
     * Joins the node's text with its descendants' texts, depth first and space separated, so a tab
     * reads as its label even when the text sits in a child.
     */
    private fun subtreeText(n: SemanticsNode): String =
        (listOf(Compose.textOf(n)) + n.children.map(::subtreeText)).joinToString(" ").trim()

    /**
     * The first node marked Selected is taken as the current tab; first throws if no node is
     * selected.
     */
    private fun selectedTab(activity: MainActivity): String =
        Compose.nodes(activity).first { it.config.getOrNull(SemanticsProperties.Selected) == true }.let(::subtreeText)

    @Test
    fun launcherShowsTabBarOnHomeAndSwitchesTabs() {
        val activity = launchMain()
        // Each assertion's message is the tab name, so a failure says which label is missing.
        listOf("Home", "Apps", "Stats", "Store").forEach { assertTrue(it, Compose.has(activity, it)) }
        assertEquals("Home", selectedTab(activity))

        Compose.click(activity, "Stats")
        settle()
        assertEquals("Stats", selectedTab(activity))
    }

    @Test
    fun openTabPaywallStartsOnStoreTab() {
        val activity = launchMain(tab = "paywall")
        assertEquals("Store", selectedTab(activity))
    }

    @Test
    fun darkThemeChoiceIsStoredAndApplied() {
        val activity = launchMain()
        Compose.click(activity, "Settings")
        Compose.click(activity, "Dark")
        // The theme is stored as its enum name, and the view model's state changes in the same
        // step.
        assertEquals("DARK", prefs.getString("theme_mode", null))
        assertEquals(ThemeMode.DARK, activity.viewModel.themeModeState.value)

        // Started again, the screen comes up in the stored theme.
        close(activity)
        // A fresh activity reads the stored mode at start.
        assertEquals(ThemeMode.DARK, launchMain().viewModel.themeModeState.value)
    }

    @Test
    fun packageNameAndWebsiteSwitchesStoreTheirPrefs() {
        val activity = launchMain()
        Compose.click(activity, "Settings")
        Compose.click(activity, "Show package names")
        Compose.click(activity, "Block websites")
        // Each getBoolean default is the opposite of the expected value, so an unwritten key
        // fails. One click each turns show_package_names on and block_websites off.
        assertTrue(prefs.getBoolean("show_package_names", false))
        assertFalse(prefs.getBoolean("block_websites", true))
    }

    @Test
    fun companionNameAndLightPauseAreStored() {
        val activity = launchMain()
        Compose.click(activity, "Settings")
        // The hint picks which text field receives the name.
        Compose.type(activity, "Nova", hint = "Companion name")
        // The light-pause switch is the first switch after its label.
        val nodes = Compose.nodes(activity)
        // If the label is missing, indexOfFirst gives -1 and drop(-1) throws, so the test fails
        // here.
        val label = nodes.indexOfFirst { Compose.textOf(it) == "Light pause" }
        // The switch is the first node with a ToggleableState at or after the label in traversal
        // order.
        nodes.drop(label).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals("Nova", prefs.getString("companion_name", null))
        assertTrue(prefs.getBoolean("pause_light", false))
    }

    @Test
    fun privacyPolicyOpensAndCloses() {
        val activity = launchMain()
        Compose.click(activity, "Settings")
        Compose.click(activity, "How your data is handled")
        assertTrue(Compose.has(activity, "All your data stays on this device"))
        // The policy's own close button: the last "Close" on screen (the policy window is the newest).
        var n: SemanticsNode? = Compose.nodes(activity).last { Compose.textOf(it) == "Close" }
        // Walks up from the Close text to the nearest ancestor with a click action.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertFalse(Compose.has(activity, "All your data stays on this device"))
        // The 'Privacy policy' text still shows, so only the policy window closed.
        assertTrue(Compose.has(activity, "Privacy policy"))
    }
}
