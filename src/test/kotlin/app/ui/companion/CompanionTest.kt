package app.ui.companion

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import app.locker.LockerPalette
import app.locker.LockerSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import testutil.Compose
import testutil.resetAppSingletons

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanionTest {
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MaterialTheme { content() } }
        Compose.idle()
        return activity
    }

    /** The sheet animates in: frames wait for the clock, which is moved on by hand. */
    private fun showSheet(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity {
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        open += controller
        val activity = controller.get()
        activity.setContent { MaterialTheme { content() } }
        settle()
        return activity
    }

    private val open = mutableListOf<ActivityController<ComponentActivity>>()

    @After
    fun closeSheets() {
        open.forEach { it.pause().stop().destroy() }
        open.clear()
        settle()
        ShadowChoreographer.setPaused(false)
        resetAppSingletons()
    }

    private fun settle() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }

    private fun prefs(activity: Context) = activity.getSharedPreferences("dopamine_prefs", 0)

    @Test
    fun cardShowsNameAndStageAndEvolves() {
        var points = 2
        val activity = show { CompanionCard(points, 0L, 0, LockerPalette.DEFAULT) }
        assertTrue(Compose.screenText(activity), Compose.has(activity, "Pip"))
        assertTrue(Compose.screenText(activity), Compose.has(activity, "1 more victory"))
        assertEquals(DetoxStats.EGG.ordinal, prefs(activity).getInt("companion_stage", -1))
        assertEquals(0L, prefs(activity).getLong("companion_evolved_at", -1L))

        val second = show { CompanionCard(3, 0L, 0, LockerPalette.DEFAULT) }
        assertEquals(DetoxStats.HATCHLING.ordinal, prefs(second).getInt("companion_stage", -1))
        assertTrue(prefs(second).getLong("companion_evolved_at", 0L) > 0L)
        assertTrue(Compose.screenText(second), Compose.has(second, "22 more victories"))
    }

    @Test
    fun stageIsReachedByEitherCount() {
        assertEquals(DetoxStats.EGG, DetoxStats.stageFor(2, 1_799L))
        assertEquals(DetoxStats.HATCHLING, DetoxStats.stageFor(0, 1_800L))
        assertEquals(DetoxStats.YOUNG, DetoxStats.stageFor(100, 0L))
        assertEquals(DetoxStats.ANCIENT, DetoxStats.stageFor(0, 2_000_000L))
    }

    @Test
    fun speciesPickedInTheGalleryIsStoredAndShown() {
        val activity = show { CompanionSpeciesPicker(LockerPalette.DEFAULT) }
        Compose.click(activity, "Cat")
        assertEquals("CAT", prefs(activity).getString("companion_species", null))
        assertEquals(CompanionImageSource.CAT, CompanionImageSource.findSpecies("CAT"))
        assertEquals(CompanionImageSource.DRAKE, CompanionImageSource.findSpecies("NONE"))
    }

    @Test
    fun lockerKeepsPalettesForSupportersOnly() {
        var chosen: LockerPalette? = null
        val activity = showSheet {
            LockerSheet(LockerPalette.DEFAULT, false, 0, DetoxStats.ADULT, { chosen = it }, {}, {})
        }
        assertTrue(Compose.screenText(activity), Compose.has(activity, "The locker is part of the Supporter Pack."))
        Compose.click(activity, "Neon Cyan")
        assertNull(chosen)
        closeSheets()

        val supporter = showSheet {
            LockerSheet(LockerPalette.DEFAULT, true, 0, DetoxStats.ADULT, { chosen = it }, {}, {})
        }
        Compose.click(supporter, "Neon Cyan")
        assertEquals("neon_cyan", chosen?.id)
    }

    @Test
    fun accessoryBelowItsThresholdStaysLocked() {
        val activity = showSheet {
            LockerSheet(LockerPalette.DEFAULT, true, 9, DetoxStats.ADULT, {}, {}, {})
        }
        // The tab switches once the sheet has settled.
        repeat(3) {
            if (!Compose.has(activity, "Scarf")) {
                Compose.click(activity, "Accessories")
                settle()
            }
        }
        assertTrue(Compose.screenText(activity), Compose.has(activity, "Unlocks after 10 distractions avoided"))
        Compose.click(activity, "Scarf")
        assertNull(prefs(activity).getString("companion_accessory", null))
        Compose.click(activity, "Glasses")
        assertEquals("GLASSES", prefs(activity).getString("companion_accessory", null))
    }
}
