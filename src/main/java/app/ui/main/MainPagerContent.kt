package app.ui.main

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.evtelix.app.data.db.entity.AppUsageLog
import com.evtelix.app.data.db.entity.BlockedApp
import com.evtelix.app.data.db.entity.UserProfile
import com.evtelix.app.data.repository.UnlockedSession
import com.evtelix.app.ui.main.InstalledAppItem

import app.zen.ZenSchedule
import app.zen.ZenState
import app.ui.tabs.AnalyticsTab
import app.ui.tabs.BlockedAppsTab
import app.ui.tabs.HomeTab
import app.ui.tabs.PaywallTab
import app.locker.LockerPalette

@OptIn(ExperimentalFoundationApi::class)
class MainPagerContent(
    private val tabs: Array<PlanTier>,
    private val pagerState: ZenSchedule,
    private val profile: State<UserProfile?>,
    private val items: State<List<InstalledAppItem>>,
    private val selectedState: State<ZenState>,
    private val isLoading: State<Boolean>,
    private val filter: State<LockerPalette>,
    private val viewModel: MainViewModel,
    private val dialogState: MutableState<Boolean>,
    private val selectedTab: MutableState<Int>,
    private val history: State<List<AppUsageLog>>,
    private val favorites: State<List<BlockedApp>>,
    private val enabledState: State<Boolean>,
    private val blockedApps: State<List<UnlockedSession>>,
    private val proState: State<Boolean>,
    private val activeState: MutableState<Boolean>,
) : @Composable (PagerScope, Int) -> Unit {
    /**
     * b is the page index and must be within tabs' bounds; an index outside them throws here.
     */
    @Composable
    override fun invoke(a: PagerScope, b: Int) {
        // scope and d are not used by the dispatch logic
        when (tabs[b]) {
            // The StateToggleLambda instances are remembered, so each keeps the same object across
            // recompositions. The SettingsCallback and StoreActionLambda instances are rebuilt on
            // every recomposition.
            PlanTier.HOME -> HomeTab(
                profile           = profile.value,
                usageLogs         = history.value,
                zenState          = selectedState.value,
                zenSchedule       = pagerState,
                isZenEnabled      = proState.value,
                palette           = filter.value,
                SettingsCallback(viewModel, 1),
                SettingsCallback(viewModel, 2),
                StoreActionLambda(viewModel, 0),
                remember { StateToggleLambda(dialogState, 8) },
                remember { StateToggleLambda(selectedTab, 9) },
            )
            // StoreActionLambda kind 1 launches only while the pro flag is true. Clicks made
            // otherwise do nothing.
            PlanTier.LOCKED -> BlockedAppsTab(
                installedApps     = items.value,
                blockedApps       = favorites.value,
                showCounter       = enabledState.value,
                isPremium         = proState.value,
                isZenActive       = selectedState.value.isActive,
                onRequestPremium  = remember { StateSetterLambda(dialogState, 1) },
                onSetBudget       = StoreActionLambda(viewModel, 1),
                onToggleBlock     = ViewModelCallback(viewModel, 4),
            )
            // State values are read here during composition, so this page recomposes when any of
            // them changes.
            PlanTier.ANALYTICS -> AnalyticsTab(
                usageLogs   = history.value,
                profile     = profile.value,
                activeSessions = blockedApps.value,
                refreshing  = false,
                isPro       = proState.value,
                palette     = filter.value,
                onLockNowClicked = SettingsCallback(viewModel, 3),
                onNavigateToInsights = remember { StateToggleLambda(dialogState, 5) },
                onRefresh = { viewModel.refreshActiveSessions() },
            )
            // Any PlanTier without a branch renders an empty page.
            PlanTier.UPGRADE -> {
                // Null when the composition's context is not an Activity; the purchase and
                // activity callbacks then receive null.
                val activity = LocalContext.current as? Activity
                PaywallTab(
                    profile           = profile.value,
                    isPro             = proState.value,
                    isSupporter       = isLoading.value,
                    PurchaseClickLambda(16, activity, viewModel),
                    ActivityCallback(activity, viewModel, 0),
                    ActivityCallback(activity, viewModel, 1),
                    remember { StateToggleLambda(activeState, 7) },
                    billingManager    = viewModel.billingManager,
                )
            }
            else -> Unit
        }
    }
}
