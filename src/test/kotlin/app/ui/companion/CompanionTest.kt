/*
 * Robolectric tests for the companion card and its stages, the species picker and gallery, and the
 * locker with palettes and accessories. Profiles are written straight into the app database, and
 * purchases are staged through the billing client's test hooks. Screens are reached by taps that
 * each settle the looper. Billing test state is reset around every test, and app singletons after
 * it.
 */
package app.ui.companion

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.billingclient.api.BillingClient
import com.evtelix.app.data.db.AppDatabase
import com.evtelix.app.data.db.entity.UserProfile
import com.evtelix.app.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testutil.Compose
import testutil.launchMain
import testutil.resetAppSingletons
import testutil.settle

/**
 * The companion (J20), its gallery and species (J19) and the locker (J18), reached as the user
 * reaches them: MainActivity from the launcher, its home tab, the settings dialog and the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class CompanionTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Mode 0 is Context.MODE_PRIVATE, so this is the same store the other tests open by name.
     */
    private val prefs get() = app.getSharedPreferences("dopamine_prefs", 0)

    @Before
    fun setUp() {
        // Runs before the onboarding flag is written and again in tearDown, so every test starts
        // and ends with billing test state reset.
        BillingClient.resetForTest()
        prefs.edit().putBoolean("has_completed_onboarding", true).commit()
    }

    @After
    fun tearDown() {
        BillingClient.resetForTest()
        resetAppSingletons()
    }

    private fun profile(avoided: Int) = runBlocking {
        // runBlocking waits for the suspend insert, so the profile is stored before the next
        // launch or settle.
        AppDatabase.getDatabase(app).userProfileDao().insertOrUpdateProfile(UserProfile(totalAppOpensPrevented = avoided))
    }

    private fun tap(activity: MainActivity, text: String) {
        Compose.click(activity, text)
        settle()
    }

    /** Clicks the node that reads exactly [text] (other screens behind a sheet hold longer texts with it). */
    private fun tapExact(activity: MainActivity, text: String) {
        // lastOrNull takes the newest matching node. On failure, the error prints the whole screen
        // text to show what was there instead.
        val node = Compose.nodes(activity).lastOrNull { Compose.textOf(it) == text }
            ?: throw AssertionError("No \"$text\" on screen:\n" + Compose.screenText(activity))
        // Climbs from the text node through its parents to the first one with an OnClick;
        // firstNotNullOf throws if none has one.
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action?.invoke()
        settle()
    }

    @Test
    fun homeCardShowsNameAndStageAndEvolves() {
        profile(2)
        val activity = launchMain()
        // Waits until the profile reaches the card. With 2 victories the egg is one short of
        // hatching.
        settle { Compose.has(activity, "1 more victory") }
        assertTrue(Compose.screenText(activity), Compose.has(activity, "Pip"))
        assertTrue(Compose.screenText(activity), Compose.has(activity, "1 more victory"))
        assertEquals(CompanionStage.EGG.ordinal, prefs.getInt("companion_stage", -1))
        // evolved_at stays 0 while no stage change has been recorded.
        assertEquals(0L, prefs.getLong("companion_evolved_at", -1L))

        // Writing 3 victories while the activity is open crosses the hatchling threshold. The card
        // then counts 22 more, which is 25 in all.
        profile(3)
        settle { Compose.has(activity, "22 more victories") }
        assertEquals(CompanionStage.HATCHLING.ordinal, prefs.getInt("companion_stage", -1))
        assertTrue(prefs.getLong("companion_evolved_at", 0L) > 0L)
        assertTrue(Compose.screenText(activity), Compose.has(activity, "22 more victories"))
    }

    @Test
    fun stageIsReachedByEitherCount() {
        // Either count alone can reach a stage. 2 opens with 1,799 seconds stays an egg, while
        // 1,800 seconds with no opens already hatches.
        assertEquals(CompanionStage.EGG, CompanionStage.stageFor(2, 1_799L))
        assertEquals(CompanionStage.HATCHLING, CompanionStage.stageFor(0, 1_800L))
        // 100 opens alone reach YOUNG, and 2,000,000 seconds alone reach ANCIENT.
        assertEquals(CompanionStage.YOUNG, CompanionStage.stageFor(100, 0L))
        assertEquals(CompanionStage.ANCIENT, CompanionStage.stageFor(0, 2_000_000L))
    }

    @Test
    fun speciesPickedInSettingsIsStoredAndTheGalleryShowsSpecies() {
        // The gallery is a tool of debuggable builds.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val activity = launchMain()
        tap(activity, "Settings")
        tap(activity, "Cat")
        // Tapping the 'Cat' label stores the species as 'CAT'.
        assertEquals("CAT", prefs.getString("companion_species", null))

        tap(activity, "Companion gallery")
        tap(activity, "CAT")
        val chip = Compose.nodes(activity).first { Compose.textOf(it) == "CAT" }
        // The Selected flag may sit on an ancestor of the text, so parents are searched for the
        // first node that sets it.
        val selected = generateSequence(chip) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.Selected) }
        assertEquals(true, selected)
    }

    @Test
    fun lockerFromSettingsKeepsPalettesForSupportersOnly() {
        val activity = launchMain()
        tap(activity, "Settings")
        tap(activity, "Locker")
        assertTrue(Compose.screenText(activity), Compose.has(activity, "The locker is part of the Supporter Pack."))
        tap(activity, "Neon Cyan")
        // Without the pack, a palette tap stores nothing.
        assertNull(prefs.getString("locker_palette_id", null))

        // The locker's unlock button buys the supporter pack through the store.
        BillingClient.recordPurchaseForTest("sku_supporter_pack", "token-supporter")
        // The purchase was staged before this tap, and after it the supporter flag must be stored
        // so a palette can be chosen.
        tap(activity, "Unlock the locker")
        assertTrue(prefs.getBoolean("is_supporter_unlocked", false))
        tap(activity, "Neon Cyan")
        assertEquals("neon_cyan", prefs.getString("locker_palette_id", null))
        // The view model's palette state matches the stored choice, checked by id.
        assertEquals("neon_cyan", activity.viewModel.lockerPaletteState.value.id)
    }

    @Test
    fun accessoryBelowItsThresholdStaysLocked() {
        // 9 avoided is one short of the 10 the scarf needs, while the glasses need no more than 9.
        profile(9)
        // A supporter pack bought earlier is restored when the store connects.
        BillingClient.recordPurchaseForTest("sku_supporter_pack", "token-supporter")
        // Opens on the Store tab, where the locker entry sits.
        val activity = launchMain(tab = "paywall")
        tap(activity, "Open the locker")
        tapExact(activity, "Accessories")
        assertTrue(Compose.screenText(activity), Compose.has(activity, "Unlocks after 10 distractions avoided"))
        tap(activity, "Scarf")
        // The locked scarf writes no accessory, and the glasses then store 'GLASSES'.
        assertNull(prefs.getString("companion_accessory", null))
        tap(activity, "Glasses")
        assertEquals("GLASSES", prefs.getString("companion_accessory", null))
    }
}
