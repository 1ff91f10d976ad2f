package app.ui.main

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.locker.LockerSheet
import app.ui.companion.DetoxStats
import com.evtelix.app.ui.main.MainActivity
import com.evtelix.app.ui.main.ThemeMode
import theme.AppTheme

/**
 * MainActivity's content: the theme from the theme preference, the onboarding screen until it is
 * completed, else the main screen, opened on the tab named by extra_open_tab.
 */
class MainActivityContentLambda(
    private val activity: MainActivity,
    private val startTab: String?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    // Handed to composableLambdaInstance, which calls it as the compiled form of a composable
    // lambda: (Composer, changed flags).
    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Content() {
        val viewModel = activity.viewModel
        val themeMode by viewModel.themeModeState.collectAsState()
        val systemDark = isSystemInDarkTheme()
        val dark = when (themeMode) {
            ThemeMode.SYSTEM -> systemDark
            ThemeMode.LIGHT -> false
            ThemeMode.DARK -> true
        }
        AppTheme(dark) {
            val colors = MaterialTheme.colorScheme
            val onboardingDone by viewModel.onboardingState.collectAsState()
            val tabs = remember { TabItem.entries.toTypedArray() }
            val pagerState = rememberPagerState(initialPage = TabItem.fromRoute(startTab).ordinal) { tabs.size }
            val scope = rememberCoroutineScope()
            val showSettings = remember { mutableStateOf(false) }
            val showUpsell = remember { mutableStateOf(false) }
            val openSheet = remember { mutableStateOf(0) }
            val showLocker = remember { mutableStateOf(false) }

            val profile = viewModel.userProfile.collectAsState()
            val installedApps = viewModel.installedAppsState.collectAsState()
            val zenState = viewModel.billingState.collectAsState()
            val supporter = viewModel.supporterUnlockedState.collectAsState()
            val palette = viewModel.lockerPaletteState.collectAsState()
            val usageLogs = viewModel.usageLogs.collectAsState()
            val blockedApps = viewModel.blockedApps.collectAsState()
            val showPackageNames = viewModel.showPackageNamesState.collectAsState()
            val activeSessions = viewModel.placeholderState.collectAsState()
            val pro = viewModel.astraProUnlockedState.collectAsState()
            val schedule = remember(zenState.value) { viewModel.billingHelper.loadSchedule() }

            AnimatedContent(
                targetState = onboardingDone,
                label = "main",
            ) { done ->
                MainScreenContent(
                    colors, viewModel, showSettings, tabs[pagerState.currentPage], scope, pagerState, tabs,
                    schedule, profile, installedApps, zenState, supporter, palette, showUpsell, openSheet,
                    usageLogs, blockedApps, showPackageNames, activeSessions, pro, showLocker,
                )(this, done)
            }

            // A Pro-only action sets showUpsell; the sheet offers what the current tab asked for.
            ProUpsellHost(viewModel, tabs[pagerState.currentPage], showUpsell)

            // Settings' locker row and the store's supporter card open the locker; its unlock
            // button buys the supporter pack.
            if (showLocker.value) {
                val stats = profile.value
                LockerSheet(
                    palette.value,
                    supporter.value,
                    stats?.totalAppOpensPrevented ?: 0,
                    DetoxStats.stageFor(stats?.totalAppOpensPrevented ?: 0, stats?.totalDetoxSeconds ?: 0L),
                    onPaletteSelected = { SettingsCallback(viewModel, 0)(it) },
                    onUnlock = { viewModel.billingManager.launchPurchaseFlowWithOffer(activity, "sku_supporter_pack", "pack_supporter_all") },
                    onDismiss = { showLocker.value = false },
                )
            }

            // The home tab's missing-permissions card and settings' permissions row open the
            // permissions sheet.
            if (openSheet.value == 1) {
                ModalBottomSheet(
                    onDismissRequest = { openSheet.value = 0 },
                    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                    containerColor = colors.background,
                    content = PermissionsSheetLambda,
                )
            }

            if (showSettings.value) {
                MainSettingsDialog(
                    viewModel,
                    onOpenLocker = { showLocker.value = true },
                    onOpenPermissions = { openSheet.value = 1 },
                    onDismiss = { showSettings.value = false },
                )
            }
        }
    }
}
