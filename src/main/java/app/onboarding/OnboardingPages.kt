package app.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/**
 * The onboarding pager's pages: 0 intro, 1 the companion's name (kept in [name]), 2 the pause,
 * 3 the accessibility service.
 */
class OnboardingPages(private val name: MutableState<String?>) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        when (page) {
            0 -> OnboardingStoryPages.pageIntro(currentComposer, 0)
            1 -> OnboardingStoryPages.pageName(name.value ?: "", { value: String -> name.value = value }, currentComposer, 0)
            2 -> OnboardingStoryPages.pagePause(currentComposer, 0)
            else -> AccessibilityPage()
        }
    }
}
