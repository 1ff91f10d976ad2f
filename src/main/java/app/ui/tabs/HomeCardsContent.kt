package app.ui.tabs

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.locker.LockerPalette
import app.zen.ZenSchedule
import app.zen.ZenState
import com.evtelix.app.data.db.entity.UserProfile

/**
 * Builds the home tab cards in order: companion, today and zen, plus a permissions banner when one
 * is needed.
 */
class HomeCardsContent(
    private val companionLevel: Int,
    private val remainingMillis: Long,
    private val streakDays: Int,
    private val statsState: LockerPalette,
    private val focusMinutes: Int,
    private val context: Context,
    private val zenModeState: ZenState,
    private val permissionState: ZenSchedule,
    private val isZenEnabled: Boolean,
    private val userProfile: UserProfile?,
    private val onCompanionClick: (Int) -> Unit,
    private val onTodayClick: (ZenSchedule) -> Unit,
    private val onZenToggle: (() -> Unit, (String) -> Unit) -> Unit,
    private val onZenClick: () -> Unit,
    private val hasUsageAccess: MutableState<Boolean>,
    private val hasOverlayPermission: MutableState<Boolean>,
    private val onPermissionsClick: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The companion and today cards both use HomeTabItem, but with different argument lists.
        // Keeping the argument order matters so each card gets the right overload.
        scope.item(key = "companion_card", contentType = "companion") {
            HomeTabItem(
                0, companionLevel, streakDays, remainingMillis, statsState
            )
        }
        scope.item(key = "today_card", contentType = "today") {
            HomeTabItem(
                1, focusMinutes, streakDays, remainingMillis, context
            )
        }
        scope.item(key = "zen_mode_card", contentType = "zen") {
            app.ui.tabs.HomeTabItemContent(
                zenModeState, permissionState, isZenEnabled, userProfile, onCompanionClick, onTodayClick, onZenToggle, onZenClick
            ).invoke(this)
        }
        // The banner shows while either permission is missing. Because both states are read here,
        // granting the second one drops the item on the next rebuild.
        if (!hasUsageAccess.value || !hasOverlayPermission.value) {
            scope.item(key = "missing_permissions_banner", contentType = "warning") {
                HomeStatusItem(onPermissionsClick, hasUsageAccess, hasOverlayPermission)
            }
        }
    }
}
