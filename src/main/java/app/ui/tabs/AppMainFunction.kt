package app.ui.tabs

import androidx.compose.runtime.Composable
import app.zen.ZenSchedule
import app.zen.ZenState

/**
 * The zen card of the home list, with the profile's passes as the count the cancel dialog shows.
 */
@Composable
fun AppMainFunction(
    homeState: ZenState,
    homeActions: ZenSchedule,
    isSubscriptionActive: Boolean,
    dailySkipTokens: Int,
    onOpenSettings: (Int) -> Unit,
    onRequestPermission: (ZenSchedule) -> Unit,
    content: (() -> Unit, (String) -> Unit) -> Unit,
    onClick: () -> Unit,
) {
    ZenCard(
        zenState = homeState,
        zenSchedule = homeActions,
        isPro = isSubscriptionActive,
        defaultMinutes = dailySkipTokens,
        onStartManualZen = onOpenSettings,
        onSaveZenSchedule = onRequestPermission,
        onEmergencyCancelZen = content,
        onUnlockProClicked = onClick,
    )
}
