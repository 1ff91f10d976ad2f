package app.onboarding

import androidx.compose.runtime.Composer

/** The onboarding page layout (OnboardingStoryPages.pageFrame), in the form its restart calls it. */
fun pageFrame(content: (Any?, Composer, Int) -> Unit, composer: Composer, changed: Int) =
    OnboardingStoryPages.pageFrame(content, composer, changed)
