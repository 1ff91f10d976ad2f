package app.ui.tabs

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.evtelix.app.ui.main.InstalledAppItem

/**
 * Builds the blocked-apps list in a fixed order: counter, search bar, popular label, popular apps,
 * then either the other apps or the search results.
 */
class AppListContent(
    private val apps: List<InstalledAppItem>,
    private val showCounter: Boolean,
    private val columns: Int,
    private val colorScheme: ColorScheme,
    private val searchQuery: MutableState<String>,
    private val popularApps: List<InstalledAppItem>,
    private val appIcons: Map<String, Boolean>,
    private val isSearchActive: Boolean,
    private val appUsage: Map<String, Int?>,
    private val onAppClick: (InstalledAppItem) -> Unit,
    private val onAppRemove: (String, String, Boolean) -> Unit,
    private val isExpanded: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Keys must stay unique in this list. Stable keys let the lazy list keep each item's state
        // when items appear or disappear.
        scope.item(key = "apps_counter", contentType = "header") {
            AppsCounterLabel(showCounter, columns, colorScheme)
        }
        scope.item(key = "search_bar", contentType = "search") {
            BlockedAppsSearchItem(colorScheme, searchQuery)
        }
        scope.item(key = "section_popular_label", contentType = "header") {
            app.ui.tabs.SectionHeaderItem(popularApps, colorScheme).invoke(this)
        }
        scope.item(key = "popular_apps_container", contentType = "container") {
            BlockedAppsSurfaceItem(colorScheme, popularApps, appIcons, appUsage, isSearchActive, onAppClick, onAppRemove)
        }
        // The expand button appears only when there are apps and no query. The other apps are
        // added only while isExpanded is true.
        if (apps.isNotEmpty() && searchQuery.value.isEmpty()) {
            scope.item(key = "expand_other_button", contentType = "expand_btn") {
                BlockedAppsItemSurface(colorScheme, isExpanded, apps)
            }
            if (isExpanded.value) {
                scope.item(key = "other_apps_container", contentType = "container") {
                    BlockedAppsSurface(colorScheme, apps, appIcons, isSearchActive, appUsage, onAppClick, onAppRemove)
                }
            }
        } else if (searchQuery.value.isNotEmpty()) {
            scope.item(key = "searched_apps_container", contentType = "container") {
                BlockedAppsList3(colorScheme, apps, appIcons, isSearchActive, appUsage, onAppClick, onAppRemove)
            }
        }
    }
}
