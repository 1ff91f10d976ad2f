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

@OptIn(ExperimentalFoundationApi::class)
class MainScaffoldContent(
    private val topBarContent: PagerState,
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
) : @Composable (PaddingValues) -> Unit {
    /**
     * Only the scaffold's top inset is applied, so other insets are not added as padding.
     * beyondBoundsPageCount = 1 keeps one extra page composed on each side of the visible one, so
     * adjacent tabs already hold their state while swiping. Each page builds its own
     * MainPagerContent from the same state holders and invokes it directly with the current
     * composer. The page index selects the tab, so tabs must have at least as many entries as the
     * pager has pages.
     */
    @Composable
    override fun invoke(a: PaddingValues) {
        // b and c are not used by the call itself; a.calculateTopPadding() drives the top inset
        HorizontalPager(
            state                 = topBarContent,
            modifier              = Modifier.fillMaxSize().padding(top = a.calculateTopPadding()),
            beyondViewportPageCount = 1,
            key                   = MultiLambda(tabs, 22),
        ) { page ->
            MainPagerContent(
                tabs          = tabs,
                pagerState    = pagerState,
                profile       = profile,
                items         = items,
                selectedState = selectedState,
                isLoading     = isLoading,
                filter        = filter,
                viewModel     = viewModel,
                dialogState   = dialogState,
                selectedTab   = selectedTab,
                history       = history,
                favorites     = favorites,
                enabledState  = enabledState,
                blockedApps   = blockedApps,
                proState      = proState,
                activeState   = activeState,
            ).invoke(this, page)
        }
    }
}
