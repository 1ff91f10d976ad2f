package app.ui.tabs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.zen.ZenSchedule
import app.zen.ZenState
import com.evtelix.app.data.db.entity.UserProfile

/**
 * Home tab list item; shows the remaining skip tokens of the profile, or 0 without a profile.
 */
class HomeTabItemContent(
    val zenState: ZenState,
    val zenSchedule: ZenSchedule,
    val isPro: Boolean,
    val profile: UserProfile?,
    val onStartManualZen: (Int) -> Unit,
    val onSaveZenSchedule: (ZenSchedule) -> Unit,
    val onEmergencyCancelZen: (() -> Unit, (String) -> Unit) -> Unit,
    val onUnlockProClicked: () -> Unit,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Without a profile, the skip token count falls back to 0.
        HomeZenCard(
            zenState = zenState,
            zenSchedule = zenSchedule,
            isPro = isPro,
            skipTokens = profile?.skipTokensRemaining ?: 0,
            onStartManualZen = onStartManualZen,
            onSaveZenSchedule = onSaveZenSchedule,
            onEmergencyCancelZen = onEmergencyCancelZen,
            onUnlockProClicked = onUnlockProClicked,
        )
    }
}
