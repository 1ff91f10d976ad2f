package app.ui.main

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Insights
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.ui.graphics.vector.ImageVector
import com.astra.distractionblocker.R

/** The main screen's tabs, in pager order; the bottom bar shows one item for each. */
enum class TabItem(@StringRes val label: Int, val icon: ImageVector, val route: String) {
    HOME(R.string.tab_home, Icons.Filled.Home, "home"),
    LOCKED(R.string.tab_apps, Icons.Filled.Apps, "apps"),
    ANALYTICS(R.string.tab_analytics, Icons.Filled.Insights, "analytics"),
    UPGRADE(R.string.tab_store, Icons.Filled.WorkspacePremium, "paywall");

    companion object {
        /** The store tab, where Pro is bought. */
        val PRO: TabItem get() = UPGRADE

        /** The tab named by the launch intent's extra_open_tab; the home tab when absent or unknown. */
        fun fromRoute(route: String?): TabItem = entries.firstOrNull { it.route == route } ?: HOME
    }
}
