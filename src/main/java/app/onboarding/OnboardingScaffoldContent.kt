/*
 * Scaffold body for onboarding: it fills the area inside the scaffold padding with a horizontal
 * pager whose pages come from OnboardingPages, and every page shares one mutable name state.
 */
package app.onboarding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class OnboardingScaffoldContent(
    pagerState: PagerState,
    val name: MutableState<String?>,
) : @Composable (PaddingValues) -> Unit {
    val pagerState: PagerState = pagerState

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
            // A fresh OnboardingPages content is built each time a page composes; the pager state
            // decides which page index reaches it.
            HorizontalPager(
                pagerState,
                Modifier.fillMaxSize().padding(innerPadding),
                pageContent = { OnboardingPages(name)(this, it) }
            )
    }
}
