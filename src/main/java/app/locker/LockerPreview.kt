package app.locker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.companion.Accessory
import app.ui.companion.DrawCompanion
import app.ui.companion.CompanionSpecies
import app.ui.companion.CompanionStage
import app.ui.companion.MascotMood

internal class LockerPreview(
    private val stage: CompanionStage,
    private val species: CompanionSpecies,
    private val paletteState: MutableState<LockerPalette>,
    private val accessoryState: MutableState<Accessory?>
) {
    @Composable
    operator fun invoke() {
        // Reading paletteState and accessoryState inside this composable means a change to either redraws
        // the companion.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(12.dp), contentAlignment = Alignment.Center
        ) {
            // maxOf keeps the stage at CompanionStage.LITTLE or above, so a lower value is shown as
            // LITTLE. The mood is always HAPPY.
            DrawCompanion(
                maxOf(stage, CompanionStage.LITTLE),
                MascotMood.HAPPY,
                paletteState.value,
                Modifier.height(140.dp),
                species,
                accessory = accessoryState.value
            )
        }
    }
}
