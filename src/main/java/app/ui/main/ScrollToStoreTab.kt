package app.ui.main

import androidx.compose.foundation.pager.PagerState

/**
 * Passes the enum ordinal, so reordering TabItem changes the page it scrolls to.
 */
suspend fun scrollToStoreTab(pagerState: PagerState): Unit {
    pagerState.animateScrollToPage(TabItem.PRO.ordinal)
}
