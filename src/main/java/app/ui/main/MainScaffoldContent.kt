/*
 * Lays out the main screen body as a horizontal pager that fills the scaffold's area below its top
 * inset. For every page it builds a MainPagerContent carrying the same shared states and invokes
 * it with the page's PagerScope and index. The page count comes from pagerState, not from tabs.
 * Because the page index is used directly to index tabs, pagerState must never report more pages
 * than tabs holds.
 */
package app.ui.main

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

import com.evtelix.app.data.db.entity.AppUsageLog
import com.evtelix.app.data.db.entity.BlockedApp
import com.evtelix.app.data.db.entity.UserProfile
import com.evtelix.app.data.repository.UnlockedSession
import com.evtelix.app.ui.main.InstalledAppItem

import app.locker.LockerPalette
import app.zen.ZenSchedule
import app.zen.ZenState

/**
 * A pass-through holder: each field is forwarded unchanged to MainPagerContent, so adding a state
 * to a tab means adding it to both constructors.
 */
@OptIn(ExperimentalFoundationApi::class)
class MainScaffoldContent(
    private val pagerState: PagerState,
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
) : @Composable (PaddingValues) -> Unit {
    /**
     * Only the top padding is applied, so the start, end and bottom values of the scaffold padding
     * have no effect here. beyondViewportPageCount = 1 keeps one extra page composed beyond the
     * visible one. That page reads its states and runs its remember calls while off screen.
     * MainPagerContent is rebuilt each time the page lambda runs. Its inner remember calls still
     * keep their objects because they sit at the same place in that page's composition.
     */
    @Composable
    override fun invoke(padding: PaddingValues) {
        // padding.calculateTopPadding() drives the top inset
        HorizontalPager(
            state                 = pagerState,
            modifier              = Modifier.fillMaxSize().padding(top = padding.calculateTopPadding()),
            beyondViewportPageCount = 1,
            key                   = MultiLambda(tabs, 22),
        ) { page ->
            MainPagerContent(
                tabs             = tabs,
                zenSchedule      = zenSchedule,
                profile          = profile,
                installedApps    = installedApps,
                zenState         = zenState,
                supporterState   = supporterState,
                paletteState     = paletteState,
                viewModel        = viewModel,
                showUpsell       = showUpsell,
                openSheet        = openSheet,
                usageLogs        = usageLogs,
                blockedApps      = blockedApps,
                showPackageNames = showPackageNames,
                activeSessions   = activeSessions,
                proState         = proState,
                showLocker       = showLocker,
            ).invoke(this, page)
        }
    }
}
