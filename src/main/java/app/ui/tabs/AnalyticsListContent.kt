package app.ui.tabs

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui.companion.DetoxStats
import app.locker.LockerPalette
import java.text.SimpleDateFormat

/**
 * Builds the analytics tab's lazy list from these fields. Items are added in display order, and
 * two groups are added only under the conditions below.
 */
internal class AnalyticsListContent(
    val summaries: List<Any>,
    val weeklyItems: List<Any>,
    val colorScheme: ColorScheme,
    val selectedIndex: Int,
    val pageIndex: Int,
    val title: String,
    val dailyStats: app.ui.companion.DetoxStats,
    val timeMillis: Long,
    val showDetails: Boolean,
    val maxMinutes: Int,
    val chartData: LockerPalette,
    val expandedState: MutableState<Any>,
    val maxBars: Int,
    val showHeader: Boolean,
    val headerContent: () -> Unit,
    val footerContent: (Any) -> Unit,
    val pageState: MutableIntState,
    val dateFormat: SimpleDateFormat
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

        // Only this item has an explicit key. The other items are identified by position, so
        // adding an item earlier shifts them.
        scope.item(key = "weekly_summary") {
            AnalyticsListSection(summaries = weeklyItems)
        }

        scope.item {
            AnalyticsSummaryItem(
                colorScheme = colorScheme,
                selectedIndex = selectedIndex,
                pageIndex = pageIndex
            )
        }

        scope.item {
            PaywallSpacer()
        }

        scope.item {
            AnalyticsTabItem(
                colorScheme = colorScheme,
                title = title
            )
        }

        scope.item {
            PaywallSpacer()
        }

        scope.item {
            AnalyticsTabItemSurface(
                selectedIndex,
                maxMinutes,
                maxBars,
                timeMillis,
                colorScheme,
                expandedState,
                chartData,
                dailyStats,
                showDetails
            )
        }

        scope.item {
            AnalyticsSummaryItem2(
                summaries = weeklyItems,
                colorScheme = colorScheme,
                showHeader = showHeader,
                headerContent = headerContent
            )
        }

        // The tracker header and its list are added together, and only when summaries has entries.
        // An empty list adds neither.
        if (summaries.isNotEmpty()) {

            scope.item {
                AnalyticsTrackerHeader(colorScheme = colorScheme)
            }

            scope.item {
                AnalyticsSurfaceItem2(
                    colorScheme,
                    summaries,
                    footerContent
                )
            }
        }

        scope.item {
            HistoryTitleItem(
                colorScheme = colorScheme
            )
        }

        // An empty weeklyItems shows AnalyticsTabItem2 in place of the paged history.
        if (weeklyItems.isEmpty()) {
            scope.item {
                AnalyticsTabItem2(colorScheme = colorScheme)
            }
        } else {
            // Only the first pageState.intValue entries are shown
            val pageKey = weeklyItems.take(pageState.intValue)
            // pageKey is computed when the list is built. take() returns the whole list when
            // pageState exceeds its size and throws on a negative value.
            scope.item {
                AnalyticsSurfaceItem(
                    colorScheme,
                    pageState,
                    dateFormat,
                    pageKey,
                    weeklyItems
                )
            }
        }
    }
}
