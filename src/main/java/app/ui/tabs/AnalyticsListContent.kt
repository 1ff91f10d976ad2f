/*
 * Adds the analytics tab's rows to a LazyListScope, one scope.item call per row, in the order they
 * are shown: weekly summary, summary counts, detox time card, a surface fed the streak, milestone
 * and detox values, an insights summary, an optional active-session tracker, and the history
 * block. Because it implements (LazyListScope) -> Unit, an instance can be passed where a lazy
 * list's content lambda is expected. It keeps no state of its own. showMilestones and visibleCount
 * are mutable holders owned by the caller and handed to the items.
 */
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

internal class AnalyticsListContent(
    val activeSessions: List<UnlockedSession>,
    val usageLogs: List<AppUsageLog>,
    val colorScheme: ColorScheme,
    val preventedCount: Int,
    val minutesSaved: Int,
    val detoxTime: String,
    val stage: app.ui.companion.CompanionStage,
    val detoxSeconds: Long,
    val showDetails: Boolean,
    val streakDays: Int,
    val palette: LockerPalette,
    val showMilestones: MutableState<Boolean>,
    val unlockedMilestones: Int,
    val isPro: Boolean,
    val onNavigateToInsights: () -> Unit,
    val onLockNow: (UnlockedSession) -> Unit,
    val visibleCount: MutableIntState,
    val dateFormat: SimpleDateFormat
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

        // Only this row has a key. The others fall back to position-based keys, so adding or
        // removing the two tracker rows shifts the positions of every unkeyed row after them.
        scope.item(key = "weekly_summary") {
            AnalyticsListSection(entries = usageLogs)
        }

        scope.item {
            // The item builder is constructed here, and its invoke is called with this, the item's
            // LazyItemScope.
            AnalyticsSummaryItem(
                colorScheme = colorScheme,
                preventedCount = preventedCount,
                minutesSaved = minutesSaved
            ).invoke(this)
        }

        scope.item {
            CardSpacer()
        }

        scope.item {
            AnalyticsTabItem(
                colorScheme = colorScheme,
                detoxTime = detoxTime
            )
        }

        scope.item {
            CardSpacer()
        }

        // The arguments are positional, so their order must match the parameter order of
        // AnalyticsTabItemSurface. showMilestones goes in as the MutableState itself, not its
        // value.
        scope.item {
            AnalyticsTabItemSurface(
                preventedCount,
                streakDays,
                unlockedMilestones,
                detoxSeconds,
                colorScheme,
                showMilestones,
                palette,
                stage,
                showDetails
            )
        }

        scope.item {
            // isPro is passed as isPremium, and onNavigateToInsights is wired to the
            // onNavigateToPremium parameter.
            InsightsSummaryItem(
                logs = usageLogs,
                colorScheme = colorScheme,
                isPremium = isPro,
                onNavigateToPremium = onNavigateToInsights
            ).invoke(this)
        }

        // The tracker header and its list are added together, and only when activeSessions has entries.
        // An empty list adds neither.
        if (activeSessions.isNotEmpty()) {

            scope.item {
                AnalyticsTrackerHeader(colorScheme = colorScheme)
            }

            scope.item {
                // onLockNow is forwarded unchanged, and this class never calls it.
                ActiveSessionsCard(
                    colorScheme,
                    activeSessions,
                    onLockNow
                )
            }
        }

        scope.item {
            HistoryTitleItem(
                colorScheme = colorScheme
            )
        }

        // An empty usageLogs shows EmptyHistoryCard in place of the paged history.
        if (usageLogs.isEmpty()) {
            scope.item {
                // EmptyHistoryCard exposes invoke as a member, so it is called with the card as
                // receiver.
                with(EmptyHistoryCard(colorScheme = colorScheme)) { invoke() }
            }
        } else {
            // Only the first visibleCount.intValue entries are shown
            val visibleLogs = usageLogs.take(visibleCount.intValue)
            // visibleLogs is computed when the list is built. take() returns the whole list when
            // visibleCount exceeds its size and throws on a negative value.
            scope.item {
                // The item receives both the visible slice and the full list along with
                // visibleCount. For example, with 50 logs and visibleCount 20 it gets a 20-entry
                // slice and the 50-entry list.
                AnalyticsSurfaceItem(
                    colorScheme,
                    visibleCount,
                    dateFormat,
                    visibleLogs,
                    usageLogs
                )
            }
        }
    }
}
