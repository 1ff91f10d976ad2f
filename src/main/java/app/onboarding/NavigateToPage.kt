package app.onboarding

import androidx.compose.foundation.pager.PagerState as r0_2

class NavigateToPage(private val pager: r0_2, private val page: Int) {
    /**
     * Suspending, so call from a coroutine; page reaches g unchanged.
     */
    suspend operator fun invoke(): Unit = pager.g(page)
}
