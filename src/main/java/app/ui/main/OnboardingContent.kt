package app.ui.main

import androidx.compose.runtime.Composable
import app.onboarding.OnboardingScreen

/** Shown instead of the main scaffold until onboarding is completed; onFinish completes it. */
@Composable
fun OnboardingContent(onFinish: () -> Unit) {
    OnboardingScreen(onFinish)
}
