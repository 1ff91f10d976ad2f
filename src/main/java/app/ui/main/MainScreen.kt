/*
 * Hosts the top-level screen. It collects the view model's state flows and keeps the pager, dialog
 * and sheet flags in remembered state. It hands all of these to MainScreenContent inside an
 * AnimatedContent keyed on onboarding completion. The flags are the only link between overlays:
 * settings sets showLocker or openSheet, and the locker, permissions sheet and settings dialog
 * each clear their own flag on dismiss. Overlays are composed after the content, so they draw
 * above it.
 */
package app.ui.main

import android.content.SharedPreferences
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import app.locker.LockerSheet
import app.ui.companion.CompanionStage

/**
 * The main screen in the app's theme: the onboarding screen until it is completed, else the tabs,
 * opened on the tab named by [startTab] (extra_open_tab), with the settings, upsell and locker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(viewModel: MainViewModel, startTab: String? = null) {
    // Nullable, and passed as-is to the supporter pack purchase when the locker's unlock button is
    // pressed.
    val activity = LocalActivity.current
    val colors = MaterialTheme.colorScheme
    val onboardingDone by viewModel.onboardingState.collectAsState()
    // Remembered so the array, and the indices the pager uses into it, stay the same across
    // recompositions.
    val tabs = remember { TabItem.entries.toTypedArray() }
    // The start tab's ordinal becomes the first page; for example, a route that maps to the third
    // entry opens page 2. The page count is the tab count.
    val pagerState = rememberPagerState(initialPage = TabItem.fromRoute(startTab).ordinal) { tabs.size }
    val scope = rememberCoroutineScope()
    val showSettings = remember { mutableStateOf(false) }
    val showUpsell = remember { mutableStateOf(false) }
    // 0 means no sheet and 1 means the permissions sheet; only those two values are set here.
    val openSheet = remember { mutableStateOf(0) }
    val showLocker = remember { mutableStateOf(false) }

    // The State holders themselves are passed down, so their values are read inside
    // MainScreenContent rather than here.
    val profile = viewModel.userProfile.collectAsState()
    val installedApps = viewModel.installedAppsState.collectAsState()
    val zenState = viewModel.zenState.collectAsState()
    val supporter = viewModel.supporterUnlockedState.collectAsState()
    val palette = viewModel.lockerPaletteState.collectAsState()
    val usageLogs = viewModel.usageLogs.collectAsState()
    val blockedApps = viewModel.blockedApps.collectAsState()
    val showPackageNames = viewModel.showPackageNamesState.collectAsState()
    val activeSessions = viewModel.activeSessionsState.collectAsState()
    val pro = viewModel.astraProUnlockedState.collectAsState()
    // The stored schedule, read again whenever one of its preferences changes.
    var schedule by remember { mutableStateOf(viewModel.billingHelper.loadSchedule()) }
    // Keyed on the view model: a new model registers the listener on its own prefs, and leaving
    // composition unregisters it.
    DisposableEffect(viewModel) {
        val prefs = viewModel.billingHelper.prefs
        // Only keys starting with zen_schedule_ reload the schedule; a null key fails the
        // null-safe check and is ignored.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key?.startsWith("zen_schedule_") == true) schedule = viewModel.billingHelper.loadSchedule()
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    // Animates between onboarding and the tabs when onboardingDone flips. MainScreenContent
    // returns a block that is invoked with this scope and the target value.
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
        // Without a profile, prevented opens and detox seconds both count as 0, so the stage is
        // whatever stageFor gives for zero.
        val stats = profile.value
        // A chosen palette goes through SettingsCallback id 0.
        LockerSheet(
            palette.value,
            supporter.value,
            stats?.totalAppOpensPrevented ?: 0,
            CompanionStage.stageFor(stats?.totalAppOpensPrevented ?: 0, stats?.totalDetoxSeconds ?: 0L),
            onPaletteSelected = { SettingsCallback(viewModel, 0)(it) },
            onUnlock = { viewModel.billingManager.launchPurchaseFlowWithOffer(activity, "sku_supporter_pack", "pack_supporter_all") },
            onDismiss = { showLocker.value = false },
        )
    }

    // The home tab's missing-permissions card and settings' permissions row open the
    // permissions sheet.
    if (openSheet.value == 1) {
        // skipPartiallyExpanded opens the sheet fully at once, and dismissing it resets openSheet
        // to 0.
        ModalBottomSheet(
            onDismissRequest = { openSheet.value = 0 },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = colors.background,
            content = PermissionsSheetContent,
        )
    }

    // The locker and permissions callbacks only set flags, so those overlays appear on the next
    // recomposition.
    if (showSettings.value) {
        MainSettingsDialog(
            viewModel,
            onOpenLocker = { showLocker.value = true },
            onOpenPermissions = { openSheet.value = 1 },
            onDismiss = { showSettings.value = false },
        )
    }
}
