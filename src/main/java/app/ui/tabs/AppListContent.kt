/*
 * Builds the ordered items of a lazy app list. It adds a counter label, a search field, and a
 * header and container for popularApps, then, depending on the query, either an expandable block
 * for otherApps or a search-results card. An instance is itself a function of LazyListScope, so it
 * can serve as a lazy list's content, and every item draws on the same constructor values and
 * callbacks. Which trailing items exist is decided by reading searchQuery.value and
 * showOtherApps.value at the moment invoke runs.
 */
package app.ui.tabs

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.evtelix.app.ui.main.InstalledAppItem

class AppListContent(
    private val otherApps: List<InstalledAppItem>,
    private val isPremium: Boolean,
    private val activeCount: Int,
    private val colorScheme: ColorScheme,
    private val searchQuery: MutableState<String>,
    private val popularApps: List<InstalledAppItem>,
    private val blockedMap: Map<String, Boolean>,
    private val showPackageNames: Boolean,
    private val budgets: Map<String, Int?>,
    private val onBudgetClick: (InstalledAppItem) -> Unit,
    private val onToggle: (String, String, Boolean) -> Unit,
    private val showOtherApps: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Each key is a fixed string, so item identity stays stable when the list is rebuilt; keys
        // must stay unique within one list.
        scope.item(key = "apps_counter", contentType = "header") {
            AppsCounterLabel(isPremium, activeCount, colorScheme)
        }
        scope.item(key = "search_bar", contentType = "search") {
            BlockedAppsSearchItem(colorScheme, searchQuery)
        }
        scope.item(key = "section_popular_label", contentType = "header") {
            app.ui.tabs.SectionHeaderItem(popularApps, colorScheme).invoke(this)
        }
        scope.item(key = "popular_apps_container", contentType = "container") {
            BlockedAppsSurfaceItem(colorScheme, popularApps, blockedMap, budgets, showPackageNames, onBudgetClick, onToggle)
        }
        // The expand button appears only when there are other apps and no query. They are
        // added only while showOtherApps is true.
        if (otherApps.isNotEmpty() && searchQuery.value.isEmpty()) {
            scope.item(key = "expand_other_button", contentType = "expand_btn") {
                BlockedAppsItemSurface(colorScheme, showOtherApps, otherApps)
            }
            if (showOtherApps.value) {
                scope.item(key = "other_apps_container", contentType = "container") {
                    BlockedAppsSurface(colorScheme, otherApps, blockedMap, showPackageNames, budgets, onBudgetClick, onToggle)
                }
            }
        } else if (searchQuery.value.isNotEmpty()) {
            // With a query, showOtherApps is ignored and the results card gets otherApps. With no
            // query and an empty otherApps, neither branch adds anything, leaving only the first
            // four items.
            scope.item(key = "searched_apps_container", contentType = "container") {
                SearchResultsCard(colorScheme, otherApps, blockedMap, showPackageNames, budgets, onBudgetClick, onToggle)
            }
        }
    }
}
