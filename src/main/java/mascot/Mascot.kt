/*
 * Forwards the companion drawing to CompanionCanvas with every argument unchanged, including the
 * composer and the change and default masks. It also gives a way to read the remembered species
 * from code that is not itself a composable.
 */
package mascot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.locker.LockerPalette
import app.ui.companion.Accessory
import app.ui.companion.CompanionCanvas
import app.ui.companion.CompanionSpecies
import app.ui.companion.CompanionStage
import app.ui.companion.MascotMood
import app.ui.companion.rememberCompanionSpecies

/** The companion drawing, called with the composer and the change and default masks. */
fun Mascot(
    stage: CompanionStage,
    mood: MascotMood,
    palette: LockerPalette,
    modifier: Modifier,
    species: CompanionSpecies,
    growth: Float,
    accessory: Accessory?,
    animated: Boolean,
    tick: Int,
    onAction: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaultsMask: Int,
) {
    CompanionCanvas.DrawCompanion(stage, mood, palette, modifier, species, growth, accessory, animated, tick, onAction, composer, changed, defaultsMask)
}

object MascotDefaults {
    /** The chosen species, read with the given composer. */
    @Suppress("UNCHECKED_CAST")
    fun style(composer: Composer): CompanionSpecies {
        val read: @Composable () -> CompanionSpecies = { rememberCompanionSpecies() }
        // Under the Compose runtime a composable lambda takes the composer and a change mask as
        // extra arguments, so the cast calls it with them directly. The 0 marks no argument as
        // changed.
        return (read as (Composer, Int) -> CompanionSpecies)(composer, 0)
    }
}
