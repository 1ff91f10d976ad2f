package app.ui.tabs

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui.companion.CompanionStage
import app.locker.LockerPalette
import java.text.SimpleDateFormat
import com.evtelix.app.data.db.entity.AppUsageLog
import com.evtelix.app.data.repository.UnlockedSession

/**
 * Builds the analytics tab's lazy list from these fields. Items are added in display order, and
 * two groups are added only under the conditions below.
 */
internal class AnalyticsListContent(
    val summaries: List<UnlockedSession>,
    val weeklyItems: List<AppUsageLog>,
    val colorScheme: ColorScheme,
    val selectedIndex: Int,
    val pageIndex: Int,
    val title: String,
    val dailyStats: app.ui.companion.CompanionStage,
    val timeMillis: Long,
    val showDetails: Boolean,
    val maxMinutes: Int,
    val chartData: LockerPalette,
    val expandedState: MutableState<Boolean>,
    val maxBars: Int,
    val showHeader: Boolean,
    val headerContent: () -> Unit,
    val footerContent: (UnlockedSession) -> Unit,
    val pageState: MutableIntState,
    val dateFormat: SimpleDateFormat
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

        // Only this item has an explicit key. The other items are identified by position, so
        // adding an item earlier shifts them.
        scope.item(key = "weekly_summary") {
            AnalyticsListSection(entries = weeklyItems)
        }

        scope.item {
            AnalyticsSummaryItem(
                colorScheme = colorScheme,
                leftValue = selectedIndex,
                rightValue = pageIndex
            ).invoke(this)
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
                logs = weeklyItems,
                colorScheme = colorScheme,
                isPremium = showHeader,
                onNavigateToPremium = headerContent
            ).invoke(this)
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
                with(AnalyticsTabItem2(colorScheme = colorScheme)) { invoke() }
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
