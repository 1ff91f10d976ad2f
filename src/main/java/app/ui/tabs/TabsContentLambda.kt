/*
 * Maps an integer to one of four screens, with every value other than 0, 1 and 2 falling through
 * to pagePause.
 */
package app.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.onboarding.AccessibilityPage
import app.onboarding.OnboardingStoryPages

@Composable
internal fun TabsContentLambda(variant: Int) {
    when (variant) {
        0 -> PermissionsTab()
        1 -> AccessibilityPage()
        // The current composer and 0 are passed by hand here.
        2 -> OnboardingStoryPages.pageIntro(currentComposer, 0)
        else -> OnboardingStoryPages.pagePause(currentComposer, 0)
    }
}
