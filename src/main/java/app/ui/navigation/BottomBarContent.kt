package app.ui.navigation

import androidx.compose.runtime.Composable
import app.ui.components.FloatingBottomNavigation
import androidx.compose.foundation.pager.PagerState
import app.ui.main.TabItem
import app.ui.main.scrollToTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The main screen's bottom bar: the floating bottom navigation on the current tab. A tap scrolls
 * the pager to that tab.
 */
class BottomBarContent(
    private val selectedTab: TabItem,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FloatingBottomNavigation(
            selectedTab,
            onTabSelected = { tab -> scope.launch { scrollToTab(pagerState, tab) } },
        )
    }
}
