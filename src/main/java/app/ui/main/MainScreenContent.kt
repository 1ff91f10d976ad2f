package app.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.locker.LockerPalette
import app.ui.navigation.BottomBarContent
import app.ui.topbar.TopBarContent
import app.zen.ZenSchedule
import app.zen.ZenState
import com.evtelix.app.data.db.entity.AppUsageLog
import com.evtelix.app.data.db.entity.BlockedApp
import com.evtelix.app.data.db.entity.UserProfile
import com.evtelix.app.data.repository.UnlockedSession
import com.evtelix.app.ui.main.InstalledAppItem
import kotlinx.coroutines.CoroutineScope

/**
 * The Boolean passed to invoke is the animated target state: false shows the onboarding screen, true
 * shows the main scaffold.
 */
class MainScreenContent(val colors: ColorScheme, val viewModel: MainViewModel, val showSettings: MutableState<Boolean>, val currentTab: TabItem, val scope: CoroutineScope, val pagerState: PagerState, val tabs: Array<TabItem>, val schedule: ZenSchedule, val profile: State<UserProfile?>, val installedApps: State<List<InstalledAppItem>>, val zenState: State<ZenState>, val supporter: State<Boolean>, val palette: State<LockerPalette>, val showUpsell: MutableState<Boolean>, val openSheet: MutableState<Int>, val usageLogs: State<List<AppUsageLog>>, val blockedApps: State<List<BlockedApp>>, val showPackageNames: State<Boolean>, val activeSessions: State<List<UnlockedSession>>, val proState: State<Boolean>, val showLocker: MutableState<Boolean>) : @Composable (AnimatedContentScope, Boolean) -> Unit {
@Composable override fun invoke(animatedScope: AnimatedContentScope, onboardingDone: Boolean) {
// The return keeps the Scaffold from also being composed when the onboarding screen is shown.
if (!onboardingDone) {
OnboardingContent(CompleteOnboardingAction(viewModel, 0))
return
}
// pagerState goes to both the bottom bar and the scaffold content, so both read the same PagerState.
Scaffold(modifier = Modifier, topBar = { TopBarContent(7, colors, showSettings)() }, bottomBar = { BottomBarContent(currentTab, scope, pagerState, 1)() }, snackbarHost = {}, containerColor = colors.background, content = { MainScaffoldContent(pagerState, tabs, schedule, profile, installedApps, zenState, supporter, palette, viewModel, showUpsell, openSheet, usageLogs, blockedApps, showPackageNames, activeSessions, proState, showLocker)(it) })
}
}
