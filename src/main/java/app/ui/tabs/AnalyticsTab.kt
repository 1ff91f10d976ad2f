/*
 * Renders the analytics tab: a pull-to-refresh list built from usage logs, the user profile and
 * active unlock sessions, plus a milestones sheet shown on demand. AnalyticsTab works out the
 * counters (apps closed, detox time, minutes saved, streak progress, stage, unlocked milestones)
 * from the logs and profile. It hands them, with two remembered state holders, to
 * AnalyticsListContent, which fills the lazy list. The showMilestones flag is passed to the list
 * content, and the tab shows MilestonesSheet while it is true; dismissing the sheet clears it.
 * LogRowItem draws one log entry as icon, name, optional reason and meta line, a status tag and a
 * time.
 */
package app.ui.tabs

import com.evtelix.app.data.repository.UnlockedSession
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.Star
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locker.LockerPalette
import com.evtelix.app.data.db.entity.AppUsageLog
import com.evtelix.app.data.db.entity.UserProfile
import com.evtelix.app.ui.milestones.MilestonesData
import com.evtelix.app.ui.milestones.MilestonesSheet
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnalyticsTab(
    usageLogs: List<AppUsageLog>,
    profile: UserProfile?,
    activeSessions: List<UnlockedSession>,
    refreshing: Boolean = false,
    isPro: Boolean = false,
    palette: LockerPalette,
    onLockNowClicked: (String) -> Unit,
    onRefresh: () -> Unit = {},
    onNavigateToInsights: (() -> Unit)? = null
) {
    // Passed down as dateFormat for the log rows' timestamps; in an English locale it renders like
    // "05 Mar, 14:30".
    val sdf = SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault())
    val cs = MaterialTheme.colorScheme

    // Live counters
    val preventedCount = remember(profile, usageLogs) {
        // Both reason codes count as a closed app. The larger of the log count and the profile
        // total wins: 3 logged closes against a profile total of 10 gives 10, and a null profile
        // gives the log count.
        val fromLogs  = usageLogs.count { it.reason == "CHIUDI_APP" || it.reason == "CLOSE_APP" }
        val fromProf  = profile?.totalAppOpensPrevented ?: 0
        maxOf(fromLogs, fromProf)
    }
    // A null profile reads as zero detox seconds, which the stage and milestone lookups then
    // receive.
    val detoxSeconds = profile?.totalDetoxSeconds ?: 0L
    val context = LocalContext.current
    // The formatted text is recomputed only when the seconds or the resources change, not on every
    // recomposition.
    val detoxTime = remember(detoxSeconds, context.resources) { detoxTimeText(context.resources, detoxSeconds) }
    // Only entries that are not closes add minutes, chosen from the timeIntent text. "15" is
    // tested first because such text also contains "1" and "5". For example "15 min" gives 15, "5
    // min" gives 5, "1 min" gives 1, and an empty intent gives 5 since it lacks "1", so those four
    // entries sum to 26.
    val minutesSaved = remember(usageLogs) { usageLogs.filter { it.reason != "CHIUDI_APP" && it.reason != "CLOSE_APP" }.sumOf { when { it.timeIntent.contains("15") -> 15; it.timeIntent.contains("5") || !it.timeIntent.contains("1") -> 5; else -> 1 } } }

    // With no profile the streak shows as 1 day, not 0.
    val streak = profile?.streakDays ?: 1
    val streakGoal = 7f
    // Int divided by Float gives a float fraction of the 7-day goal, clamped so the bar is never
    // empty: 3 days gives about 0.43, 0 days gives 0.14, and 10 days caps at 1.
    val streakProgress = (streak / streakGoal).coerceIn(0.14f, 1f)

    // Shared between the list content and the sheet below; it survives recomposition because it is
    // remembered.
    val showMilestones = remember { mutableStateOf(false) }
    // Starts at 10 and is kept across recompositions; the list content receives it together with
    // the logs.
    val visibleCount = remember { mutableIntStateOf(10) }

    // Both lookups depend only on the two counters, so they rerun only when one of those changes.
    val currentStage       = remember(preventedCount, detoxSeconds) { app.core.DependencyProvider.stageFor(preventedCount, detoxSeconds) }
    val unlockedMilestones = remember(preventedCount, detoxSeconds) { MilestonesData.getUnlockedCount(preventedCount, detoxSeconds) }

    // Pulling the list down at its top asks for a refresh; the indicator shows while refreshing.
    PullToRefreshBox(isRefreshing = refreshing, onRefresh = onRefresh) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        contentPadding = PaddingValues(top = 14.dp, bottom = 110.dp)
    ) {
        // AnalyticsListContent returns a builder that is applied to this lazy list scope with
        // invoke(this). Entries for this app's own package are filtered out first. A missing
        // insights callback becomes a no-op, and lock requests are reduced to the item's package
        // name.
        AnalyticsListContent(
            activeSessions = activeSessions,
            usageLogs = usageLogs.filter { it.packageName != context.packageName },
            colorScheme = cs,
            preventedCount = preventedCount,
            minutesSaved = minutesSaved,
            detoxTime = detoxTime,
            stage = currentStage,
            detoxSeconds = detoxSeconds,
            showDetails = false,
            streakDays = streak,
            palette = palette,
            showMilestones = showMilestones,
            unlockedMilestones = unlockedMilestones,
            isPro = isPro,
            onNavigateToInsights = onNavigateToInsights ?: {},
            onLockNow = { onLockNowClicked(it.packageName) },
            visibleCount = visibleCount,
            dateFormat = sdf
        ).invoke(this)
    }
    }
    // The sheet is composed after the refresh box, so it is drawn over the list while the flag is
    // set.
    if (showMilestones.value) {
        MilestonesSheet(
            preventedCount = preventedCount,
            detoxSeconds = detoxSeconds,
            onDismiss = { showMilestones.value = false }
        )
    }
}

/**
 * Lays out one entry in three parts: a weighted left side with the icon and texts, a fixed 76 dp
 * status tag and a fixed 82 dp time at the end, so the tags and times line up across rows.
 */
@Composable
fun LogRowItem(log: AppUsageLog, sdf: SimpleDateFormat) {
    val cs = MaterialTheme.colorScheme
    val isBlocked = log.reason == "CHIUDI_APP" || log.reason == "CLOSE_APP"
    // An entry counts as a pass either through its flag or through the reason code, so either
    // source alone marks it.
    val isException = log.wasSkippedWithPass || log.reason == "EMERGENCY_SKIP_PASS"

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp, horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // --- SX: icona + titolo ---
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            app.ui.components.AppIconImage(packageName = log.packageName, modifier = Modifier.size(34.dp))
            Spacer(Modifier.width(10.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = log.appName,
                    color = cs.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    fontSize = 14.sp
                )

                // Raw reason codes of closes and passes are hidden; only other non-blank reasons
                // are shown as a second line.
                if (!isBlocked && !isException && !log.reason.isNullOrBlank()) {
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = log.reason,
                        color = cs.onSurface,
                        style = MaterialTheme.typography.bodySmall,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        fontSize = 12.sp
                    )
                }

                if (!log.timeIntent.isNullOrBlank() || !log.moodState.isNullOrBlank()) {
                    Spacer(Modifier.height(2.dp))
                    // Joins only the non-blank parts with a bullet: "5 min" with a blank mood
                    // gives "5 min", and with mood "tired" it gives "5 min • tired".
                    val meta = listOf(log.timeIntent, log.moodState).filter { it.isNotBlank() }.joinToString(" • ")
                    Text(
                        text = meta,
                        color = cs.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        fontSize = 11.sp
                    )
                }
            }
        }

        Spacer(Modifier.width(8.dp))

        // --- Centro: stato ---
        Box(modifier = Modifier.width(76.dp), contentAlignment = Alignment.Center) {
            // The close check comes first, so an entry that is both a close and a pass shows as
            // closed. Only passes get the primary colour.
            val bg = if (isBlocked) cs.surfaceVariant else (if (isException) cs.primary else cs.surfaceVariant)

            Surface(
                color = bg,
                shape = RoundedCornerShape(50),
            ) {
                // Three states: closed, pass used, and everything else, which is tagged unlocked.
                LogRowTagLabel(isBlocked, isException, cs)()
            }
        }

        Spacer(Modifier.width(8.dp))

        // --- DX: orario ---
        Box(modifier = Modifier.width(82.dp), contentAlignment = Alignment.CenterEnd) {
            // The timestamp is read as epoch milliseconds and formatted with the shared pattern,
            // right-aligned and cut with an ellipsis if it is too wide.
            Text(
                text = sdf.format(Date(log.timestamp)),
                color = cs.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
                fontSize = 11.5.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                textAlign = TextAlign.End
            )
        }
    }
}
