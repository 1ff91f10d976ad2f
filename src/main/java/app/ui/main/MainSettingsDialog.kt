/*
 * Builds the settings dialog from four view-model state flows. Each choice is routed through
 * SettingsCallback with its own id: 4 for the theme, 5 for package names and 6 for website
 * blocking. Replaying the tutorial closes the dialog, writes has_completed_onboarding as false and
 * sets onboardingState to false directly. The main screen therefore switches to onboarding without
 * waiting for a preference listener.
 */
package app.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.evtelix.app.ui.main.ThemeMode

/**
 * The settings dialog over the main screen, fed from the view model. The locker and permissions
 * rows open their sheets; the tutorial row replays onboarding.
 */
@Composable
fun MainSettingsDialog(
    viewModel: MainViewModel,
    onOpenLocker: () -> Unit,
    onOpenPermissions: () -> Unit,
    onDismiss: () -> Unit,
) {
    val mode = viewModel.themeModeState.collectAsState()
    val showPackageNames = viewModel.showPackageNamesState.collectAsState()
    val blockWebsites = viewModel.blockWebsitesState.collectAsState()
    val palette = viewModel.lockerPaletteState.collectAsState()
    // The locker, permissions and dismiss callbacks pass through unchanged from the main screen.
    SettingsDialog(
        mode = mode.value,
        onThemeSelected = { m: ThemeMode -> SettingsCallback(viewModel, 4).invoke(m) },
        showPackageNames = showPackageNames.value,
        onToggleShowPackageNames = { on: Boolean -> SettingsCallback(viewModel, 5).invoke(on) },
        showBlockWebsites = blockWebsites.value,
        onToggleBlockWebsites = { on: Boolean -> SettingsCallback(viewModel, 6).invoke(on) },
        onReplayTutorial = {
            onDismiss()
            viewModel.prefs.edit().putBoolean("has_completed_onboarding", false).apply()
            viewModel.onboardingState.value = false
        },
        onOpenLocker = onOpenLocker,
        onOpenPermissions = onOpenPermissions,
        palette = palette.value,
        onDismiss = onDismiss,
    )
}
