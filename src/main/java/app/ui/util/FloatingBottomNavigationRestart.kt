@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.components.FloatingBottomNavigationKt
import app.ui.main.TabItem

/**
 * Restart scope of the floating bottom navigation: recomposes it with the captured arguments, the
 * caller's change flags with the lowest bit set, and the same default mask.
 */
internal class FloatingBottomNavigationRestart(
    private val selectedTab: TabItem,
    private val onTabSelected: (TabItem) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        FloatingBottomNavigationKt.FloatingBottomNavigation(selectedTab, onTabSelected, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
