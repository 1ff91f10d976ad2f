package app.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.navigation.BottomBarContent
import app.ui.topbar.TopBarContent
import kotlinx.coroutines.CoroutineScope

/**
 * The Boolean passed to invoke is the animated target state: false shows the settings sheet, true
 * shows the main scaffold.
 */
class MainScreenContent(val colors: ColorScheme, val sheetState: SettingsViewModel, val showSheet: MutableState<Boolean>, val tabState: TabItem, val scope: CoroutineScope, val listState: PlanStore, val tabs: Array<TabItem>, val navigator: ZenSchedule, val dailyBudget: State<Int>, val zenEnabled: State<Boolean>, val insightsVisible: State<Boolean>, val appsBlocked: State<Boolean>, val showPaywall: State<Boolean>, val showDialog: MutableState<Boolean>, val selectedTab: MutableState<Int>, val streakCount: State<Int>, val hasProAccess: State<Boolean>, val isLoading: State<Boolean>, val errorMessage: State<String?>, val lastSync: State<Long>, val menuExpanded: MutableState<Boolean>) : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {
@Composable override fun invoke(p1: AnimatedContentScope, p2: Boolean, p3: Composer, p4: Int) {
// The return keeps the Scaffold from also being composed when the settings sheet is shown.
if (!p2) {
SettingsSheetContent(ViewModelAction(sheetState, 0))
return
}
// listState goes to both the bottom bar and the scaffold content, so both read the same PlanStore.
Scaffold(modifier = Modifier, topBar = TopBarContent(7, colors, showSheet), bottomBar = BottomBarContent(tabState, scope, listState, 1), snackbarHost = {}, containerColor = colors.background, content = MainScaffoldContent(listState, tabs, navigator, dailyBudget, zenEnabled, insightsVisible, appsBlocked, showPaywall, sheetState, showDialog, selectedTab, streakCount, hasProAccess, isLoading, errorMessage, lastSync, menuExpanded))
}
}
