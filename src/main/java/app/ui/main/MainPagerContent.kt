/*
 * Renders a single pager page by looking up the tab at the page index and calling that tab's
 * composable with the current values read from the held State objects. Each `.value` read happens
 * during composition, so a change to any of those states recomposes the page that read it.
 * Callbacks are small objects built from the view model, or from one of the MutableState flags,
 * plus an integer code. An instance is meant to be constructed and invoked with the pager scope
 * and page index, as the pager content in MainScaffoldContent does.
 */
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

/**
 * Holds State handles rather than plain values, so each invoke reads whatever the states contain
 * at that moment. The same proState backs both the isPro and isPremium arguments.
 */
@OptIn(ExperimentalFoundationApi::class)
class MainPagerContent(
    private val tabs: Array<TabItem>,
    private val zenSchedule: ZenSchedule,
    private val profile: State<UserProfile?>,
    private val installedApps: State<List<InstalledAppItem>>,
    private val zenState: State<ZenState>,
    private val supporterState: State<Boolean>,
    private val paletteState: State<LockerPalette>,
    private val viewModel: MainViewModel,
    private val showUpsell: MutableState<Boolean>,
    private val openSheet: MutableState<Int>,
    private val usageLogs: State<List<AppUsageLog>>,
    private val blockedApps: State<List<BlockedApp>>,
    private val showPackageNames: State<Boolean>,
    private val activeSessions: State<List<UnlockedSession>>,
    private val proState: State<Boolean>,
    private val showLocker: MutableState<Boolean>,
) : @Composable (PagerScope, Int) -> Unit {
    /**
     * page is the page index and must be within tabs' bounds; an index outside them throws here.
     */
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // scope is not used by the dispatch logic
        when (tabs[page]) {
            // The StateOpenAction instances are remembered, so each keeps the same object across
            // recompositions. The SettingsCallback and StoreActionLambda instances are rebuilt on
            // every recomposition.
            TabItem.HOME -> HomeTab(
                profile           = profile.value,
                usageLogs         = usageLogs.value,
                zenState          = zenState.value,
                zenSchedule       = zenSchedule,
                isPro             = proState.value,
                palette           = paletteState.value,
                SettingsCallback(viewModel, 1),
                SettingsCallback(viewModel, 2),
                StoreActionLambda(viewModel, 0),
                remember { StateOpenAction(showUpsell, 8) },
                remember { StateOpenAction(openSheet, 9) },
            )
            // isZenActive receives only the isActive flag of the current zen state. onSetBudget
            // uses StoreActionLambda kind 1: any kind other than 0 expects a String package name
            // and a nullable Int of minutes. It starts DailyBudgetRoutine only while
            // astraProUnlockedState is true and otherwise does nothing.
            TabItem.LOCKED -> BlockedAppsTab(
                installedApps     = installedApps.value,
                blockedApps       = blockedApps.value,
                showPackageNames  = showPackageNames.value,
                isPremium         = proState.value,
                isZenActive       = zenState.value.isActive,
                onRequestPremium  = remember { StateSetterLambda(showUpsell, 1) },
                onSetBudget       = StoreActionLambda(viewModel, 1),
                onToggleBlock     = ToggleBlockCallback(viewModel, 4),
            )
            // refreshing is always false here, whatever refreshActiveSessions is doing. onRefresh
            // is a new lambda on each recomposition and calls the view model directly.
            TabItem.ANALYTICS -> AnalyticsTab(
                usageLogs   = usageLogs.value,
                profile     = profile.value,
                activeSessions = activeSessions.value,
                refreshing  = false,
                isPro       = proState.value,
                palette     = paletteState.value,
                onLockNowClicked = SettingsCallback(viewModel, 3),
                onNavigateToInsights = remember { StateOpenAction(showUpsell, 5) },
                onRefresh = { viewModel.refreshActiveSessions() },
            )
            // Any TabItem without a branch renders an empty page.
            TabItem.UPGRADE -> {
                // The safe cast yields null when the composition's context is not an Activity.
                // That null is then handed to PurchaseClickLambda and to both ActivityCallback
                // instances unchanged.
                val activity = LocalContext.current as? Activity
                // All three positional callbacks capture the same activity reference and view
                // model taken from this composition.
                PaywallTab(
                    profile           = profile.value,
                    isPro             = proState.value,
                    isSupporter       = supporterState.value,
                    PurchaseClickLambda(16, activity, viewModel),
                    ActivityCallback(activity, viewModel, 0),
                    ActivityCallback(activity, viewModel, 1),
                    remember { StateOpenAction(showLocker, 7) },
                    billingManager    = viewModel.billingManager,
                )
            }
            else -> Unit
        }
    }
}
