package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.main.TabItem

/** The main screen's floating tab bar (FloatingBottomNavigationKt holds its body). */
@Composable
fun FloatingBottomNavigation(selectedTab: TabItem, onTabSelected: (TabItem) -> Unit, modifier: Modifier = Modifier) {
    FloatingBottomNavigationKt.FloatingBottomNavigation(selectedTab, onTabSelected, modifier, currentComposer, 0, 0)
}
