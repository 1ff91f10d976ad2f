package app.ui.tabs

import androidx.compose.runtime.Composable
import app.zen.ZenSchedule
import app.zen.ZenState

/**
 * The zen card of the home list, with the profile's passes as the count the cancel dialog shows.
 */
@Composable
fun HomeZenCard(
    zenState: ZenState,
    zenSchedule: ZenSchedule,
    isPro: Boolean,
    skipTokens: Int,
    onStartManualZen: (Int) -> Unit,
    onSaveZenSchedule: (ZenSchedule) -> Unit,
    onEmergencyCancelZen: (() -> Unit, (String) -> Unit) -> Unit,
    onUnlockProClicked: () -> Unit,
) {
    ZenCard(
        zenState = zenState,
        zenSchedule = zenSchedule,
        isPro = isPro,
        passCount = skipTokens,
        onStartManualZen = onStartManualZen,
        onSaveZenSchedule = onSaveZenSchedule,
        onEmergencyCancelZen = onEmergencyCancelZen,
        onUnlockProClicked = onUnlockProClicked,
    )
}
