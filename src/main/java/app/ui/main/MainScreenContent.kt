package app.ui.main

import androidx.compose.animation.AnimatedContentScope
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
 * The Boolean passed to invoke is the animated target state: false shows the settings sheet, true
 * shows the main scaffold.
 */
class MainScreenContent(val colors: ColorScheme, val sheetState: SettingsViewModel, val showSheet: MutableState<Boolean>, val tabState: TabItem, val scope: CoroutineScope, val listState: PlanStore, val tabs: Array<TabItem>, val navigator: ZenSchedule, val dailyBudget: State<UserProfile?>, val zenEnabled: State<List<InstalledAppItem>>, val insightsVisible: State<ZenState>, val appsBlocked: State<Boolean>, val showPaywall: State<LockerPalette>, val showDialog: MutableState<Boolean>, val selectedTab: MutableState<Int>, val streakCount: State<List<AppUsageLog>>, val hasProAccess: State<List<BlockedApp>>, val isLoading: State<Boolean>, val errorMessage: State<List<UnlockedSession>>, val lastSync: State<Boolean>, val menuExpanded: MutableState<Boolean>) : @Composable (AnimatedContentScope, Boolean) -> Unit {
@Composable override fun invoke(p1: AnimatedContentScope, p2: Boolean) {
// The return keeps the Scaffold from also being composed when the settings sheet is shown.
if (!p2) {
SettingsSheetContent(ViewModelAction(sheetState, 0))
return
}
// listState goes to both the bottom bar and the scaffold content, so both read the same PlanStore.
Scaffold(modifier = Modifier, topBar = { TopBarContent(7, colors, showSheet)() }, bottomBar = { BottomBarContent(tabState, scope, listState, 1)() }, snackbarHost = {}, containerColor = colors.background, content = { MainScaffoldContent(listState, tabs, navigator, dailyBudget, zenEnabled, insightsVisible, appsBlocked, showPaywall, sheetState, showDialog, selectedTab, streakCount, hasProAccess, isLoading, errorMessage, lastSync, menuExpanded)(it) })
}
}
