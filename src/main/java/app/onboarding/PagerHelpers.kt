package app.onboarding

import androidx.compose.foundation.pager.PagerState

// The onboarding pager's calls in their short forms: j() is the current page, g(page) moves to it.

internal fun PagerState.j(): Int = currentPage

internal suspend fun PagerState.g(page: Int) = animateScrollToPage(page)
