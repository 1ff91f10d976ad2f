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
import app.ui.companion.CompanionImageSource
import app.ui.companion.DetoxStats
import app.ui.companion.MascotMood

internal class LockerSheetBodyLambda(
    private val size: DetoxStats,
    private val selection: CompanionImageSource,
    private val inputState: MutableState<LockerPalette>,
    private val appState: MutableState<Accessory?>
) {
    @Composable
    operator fun invoke() {
        // Reading inputState and appState inside this composable means a change to either redraws
        // the companion.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(12.dp), contentAlignment = Alignment.Center
        ) {
            // maxOf keeps the stage at DetoxStats.LITTLE or above, so a lower value is shown as
            // LITTLE. The mood is always HAPPY.
            DrawCompanion(
                maxOf(size, DetoxStats.LITTLE),
                MascotMood.HAPPY,
                inputState.value,
                Modifier.height(140.dp),
                selection,
                accessory = appState.value
            )
        }
    }
}
