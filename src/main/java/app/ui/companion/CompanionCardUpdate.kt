/*
 * Function object that draws CompanionCard again with the arguments it captured. The file-level
 * Suppress lets it call the Compose runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.companion

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.locker.LockerPalette

internal class CompanionCardUpdate(
    private val points: Int,
    private val duration: Long,
    private val dailyGoal: Int,
    private val palette: LockerPalette,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, ignored: Int) {
        // The incoming Int is unused, and the lowest bit of changedFlags is forced on before it is
        // passed to updateChangedFlags.
        CompanionCardKt.CompanionCard(points, duration, dailyGoal, palette, modifier, composer, updateChangedFlags(changedFlags or 1), flags)
    }
}
