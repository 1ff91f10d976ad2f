package app.ui.main

import androidx.compose.runtime.Composable

/** Shown instead of the main scaffold until onboarding is completed; onFinish completes it. */
@Composable
fun SettingsSheetContent(onFinish: () -> Unit) {
    // The onboarding screen (app.onboarding) is joined here when it is in the build.
}
