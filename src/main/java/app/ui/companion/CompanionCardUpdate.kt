package app.ui.companion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.locker.LockerPalette

private class CompanionCardUpdate(
    private val companionId: Int,
    private val seed: Long,
    private val level: Int,
    private val imageRequest: LockerPalette,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val flags: Int,
) {
    @Composable
    operator fun invoke() {
        // Calls CompanionCard again with the same five values this object holds.
        CompanionCard(companionId, seed, level, imageRequest, modifier)
    }
}
