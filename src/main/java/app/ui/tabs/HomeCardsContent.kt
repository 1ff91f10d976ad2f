/*
 * Builds the home screen's lazy-list items: two HomeTabItem cards, a zen card, and a warning item
 * that is added only while one of two permission states is false. An instance is a function of
 * LazyListScope whose properties are captured by each item's content.
 */
package app.ui.tabs

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.locker.LockerPalette
import app.zen.ZenSchedule
import app.zen.ZenState
import com.evtelix.app.data.db.entity.UserProfile

class HomeCardsContent(
    private val preventedCount: Int,
    private val detoxSeconds: Long,
    private val unlockedToday: Int,
    private val palette: LockerPalette,
    private val closedToday: Int,
    private val context: Context,
    private val zenState: ZenState,
    private val zenSchedule: ZenSchedule,
    private val isPro: Boolean,
    private val userProfile: UserProfile?,
    private val onStartManualZen: (Int) -> Unit,
    private val onSaveZenSchedule: (ZenSchedule) -> Unit,
    private val onEmergencyCancelZen: (() -> Unit, (String) -> Unit) -> Unit,
    private val onUnlockProClicked: () -> Unit,
    private val accessibilityEnabled: MutableState<Boolean>,
    private val overlayGranted: MutableState<Boolean>,
    private val onOpenPermissions: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(key = "companion_card", contentType = "companion") {
            // The two HomeTabItem calls differ in the leading 0 or 1, in preventedCount versus
            // closedToday, and in palette versus context; unlockedToday and detoxSeconds are
            // shared.
            HomeTabItem(
                0, preventedCount, unlockedToday, detoxSeconds, palette
            )
        }
        scope.item(key = "today_card", contentType = "today") {
            HomeTabItem(
                1, closedToday, unlockedToday, detoxSeconds, context
            )
        }
        scope.item(key = "zen_mode_card", contentType = "zen") {
            // A new HomeTabItemContent is built and applied to this item's scope each time the
            // item composes.
            app.ui.tabs.HomeTabItemContent(
                zenState, zenSchedule, isPro, userProfile, onStartManualZen, onSaveZenSchedule, onEmergencyCancelZen, onUnlockProClicked
            ).invoke(this)
        }
        // Added if either state is false, for example accessibility on but overlay off; it is left
        // out only when both are true.
        if (!accessibilityEnabled.value || !overlayGranted.value) {
            scope.item(key = "missing_permissions_banner", contentType = "warning") {
                HomeStatusItem(onOpenPermissions, accessibilityEnabled, overlayGranted)
            }
        }
    }
}
