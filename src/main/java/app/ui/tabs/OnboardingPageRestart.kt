package app.ui.tabs

import androidx.compose.runtime.Composer
import app.onboarding.OnboardingStoryPages

/**
 * Restarts an onboarding page without parameters: kind 2 the intro page, other kinds the pause
 * page.
 */
class OnboardingPageRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            2 -> OnboardingStoryPages.pageIntro(composer, changed or 1)
            else -> OnboardingStoryPages.pagePause(composer, changed or 1)
        }
    }
}
