/*
 * Suspends while passing the fixed page number to the pager's g.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerState

class NavigateToPage(private val pager: PagerState, private val page: Int) {
    suspend operator fun invoke(): Unit = pager.g(page)
}
