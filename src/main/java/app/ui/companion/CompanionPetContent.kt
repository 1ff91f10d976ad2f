/*
 * Stores every argument of CompanionCanvas.DrawCompanion so the same call can run again later.
 * Invoking the object with a Composer reruns DrawCompanion with the stored values, the stored
 * changed flags with their lowest bit set, and the stored defaults mask. The incoming Int is not
 * used.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.companion

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.locker.LockerPalette

/**
 * Redraws the companion with the captured arguments when its scope recomposes.
 */
class CompanionPetContent(
    private val stage: CompanionStage,
    private val mood: MascotMood,
    private val palette: LockerPalette,
    private val modifier: Modifier,
    private val species: CompanionSpecies,
    private val growth: Float,
    private val accessory: Accessory?,
    private val animated: Boolean,
    private val tick: Int,
    private val onAction: () -> Unit,
    private val changed: Int,
    private val defaultsMask: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, ignored: Int) {
            // updateChangedFlags is not part of the public Compose runtime API, and the file-level
            // suppression is what allows calling it.
            CompanionCanvas.DrawCompanion(
                stage, mood, palette, modifier,
                species, growth, accessory, animated, tick, onAction,
                composer, updateChangedFlags(changed or 1), defaultsMask,
            )
    }
}
