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
    val homeState: ZenState,
    val homeActions: ZenSchedule,
    val isStrictMode: Boolean,
    val currentProfile: UserProfile?,
    val onOpenSettings: (Int) -> Unit,
    val onRequestPermission: (ZenSchedule) -> Unit,
    val content: (() -> Unit, (String) -> Unit) -> Unit,
    val onClick: () -> Unit,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // isStrictMode is passed on as isSubscriptionActive. Without a profile, the skip token
        // count falls back to 0.
        AppMainFunction(
            homeState = homeState,
            homeActions = homeActions,
            isSubscriptionActive = isStrictMode,
            dailySkipTokens = currentProfile?.skipTokensRemaining ?: 0,
            onOpenSettings = onOpenSettings,
            onRequestPermission = onRequestPermission,
            content = content,
            onClick = onClick,
        )
    }
}
