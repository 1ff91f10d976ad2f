package app.ui.main

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls the pager to the tab's page, its ordinal, so reordering TabItem constants changes the
 * page a tab opens.
 */
internal suspend fun scrollToTab(pagerState: PagerState, tab: TabItem) {
    pagerState.animateScrollToPage(tab.ordinal)
}
