package app.ui.tabs

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/**
 * Builds the blocked-apps list in a fixed order: counter, search bar, popular label, popular apps,
 * then either the other apps or the search results.
 */
class AppListContent(
    private val apps: List<*>,
    private val showCounter: Boolean,
    private val columns: Int,
    private val colorScheme: ColorScheme,
    private val searchQuery: MutableState<String>,
    private val popularApps: List<*>,
    private val appIcons: Map<*, *>,
    private val isSearchActive: Boolean,
    private val appUsage: Map<*, *>,
    private val onAppClick: kotlin.jvm.functions.Function1<*, *>,
    private val onAppRemove: kotlin.jvm.functions.Function3<*, *, *, *>,
    private val isExpanded: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Keys must stay unique in this list. Stable keys let the lazy list keep each item's state
        // when items appear or disappear.
        scope.item(key = "apps_counter", contentType = "header") {
            AppsCounterLabel(columns, colorScheme, showCounter).invoke(this, currentComposer, 0)
        }
        scope.item(key = "search_bar", contentType = "search") {
            BlockedAppsSearchItem(colorScheme, searchQuery).invoke(this, currentComposer, 0)
        }
        scope.item(key = "section_popular_label", contentType = "header") {
            app.ui.tabs.SectionHeaderItem(popularApps, colorScheme).invoke(this, currentComposer, 0)
        }
        scope.item(key = "popular_apps_container", contentType = "container") {
            BlockedAppsSurfaceItem(colorScheme, popularApps, appIcons, appUsage, onAppClick, onAppRemove, isSearchActive).invoke(this, currentComposer, 0)
        }
        // The expand button appears only when there are apps and no query. The other apps are
        // added only while isExpanded is true.
        if (apps.isNotEmpty() && searchQuery.value.isEmpty()) {
            scope.item(key = "expand_other_button", contentType = "expand_btn") {
                BlockedAppsItemSurface(colorScheme, isExpanded, apps).invoke(this, currentComposer, 0)
            }
            if (isExpanded.value) {
                scope.item(key = "other_apps_container", contentType = "container") {
                    BlockedAppsSurface(colorScheme, apps, appIcons, appUsage, onAppClick, onAppRemove, isSearchActive).invoke(this, currentComposer, 0)
                }
            }
        } else if (searchQuery.value.isNotEmpty()) {
            scope.item(key = "searched_apps_container", contentType = "container") {
                BlockedAppsList3(colorScheme, apps, appIcons, appUsage, onAppClick, onAppRemove, isSearchActive).invoke(this, currentComposer, 0)
            }
        }
    }
}
