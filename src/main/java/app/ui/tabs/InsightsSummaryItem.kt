/*
 * Turns the usage logs into an insights summary and shows it in a rounded surface below a spacer.
 * The derivation runs inside remember keyed on the log list, so it reruns only when the list
 * changes by equality, and an empty list yields fixed defaults. Each log adds to a per-hour
 * histogram, and each log whose reason is not a close-app marker is sorted into one of five
 * trigger categories by keyword. From these come the savings share, the trigger percentages and
 * the busiest two-hour window.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.insights.CategoryStat
import app.insights.InsightsState
import com.astra.distractionblocker.R
import com.evtelix.app.data.db.entity.AppUsageLog
import java.util.Calendar
import java.util.Locale

/**
 * Analytics list item: derives savings, trigger categories and the busiest two-hour window
 * from the usage logs and shows them inside a rounded surface.
 */
class InsightsSummaryItem(
    val logs: List<AppUsageLog>,
    val colorScheme: ColorScheme,
    val isPremium: Boolean,
    val onNavigateToPremium: () -> Unit,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        Spacer(
            modifier = Modifier.height(16.dp),
        )

        val insights =
            remember(logs) {
                if (logs.isEmpty()) {
                    // With no logs: full savings, boredom as top trigger at 0 percent, window 20
                    // to 22 and an empty trigger list.
                    InsightsState(isPremium = false, savingsPercent = 100, topTriggerLabelRes = R.string.trigger_boredom, topTriggerPercent = 0, peakHourStart = 20, peakHourEnd = 22, allTriggers = emptyList())
                } else {
                    val total = logs.size
                    // A log counts as successful when its reason is one of the two close-app
                    // markers.
                    val successful =
                        logs.count { log ->
                            log.reason == "CHIUDI_APP" || log.reason == "CLOSE_APP"
                        }
                    // Truncated share of successful logs, so 2 of 3 gives 66. The total is never
                    // zero in this branch.
                    val savings = ((successful.toFloat() / total) * 100).toInt().coerceIn(0, 100)

                    val hourlyDistribution = IntArray(24)
                    // One Calendar in the default time zone is reused for every log, so hours are
                    // local.
                    val cal = Calendar.getInstance()
                    var boredCount = 0
                    var habitCount = 0
                    var fatigueCount = 0
                    var emergencyCount = 0
                    var curiosityCount = 0

                    logs.forEach { log ->
                        cal.timeInMillis = log.timestamp
                        val hour = cal.get(Calendar.HOUR_OF_DAY)
                        hourlyDistribution[hour]++

                        if (log.reason != "CHIUDI_APP" && log.reason != "CLOSE_APP") {
                            // Reason and mood are joined and lowercased with the root locale, so
                            // the keyword checks ignore case.
                            val textDetail = (log.reason + " " + log.moodState).lowercase(Locale.ROOT)
                            // Branches are tested in order, so a log matching several keyword
                            // groups lands in the first one; pass use wins over all keywords.
                            when {
                                log.wasSkippedWithPass || textDetail.contains("pass") -> {
                                    emergencyCount++
                                }
                                listOf("noia", "curiosità", "curiosity", "downtime").any { textDetail.contains(it) } -> {
                                    boredCount++
                                }
                                listOf("automatica", "senza pensarci", "habit", "thinking").any { textDetail.contains(it) } -> {
                                    habitCount++
                                }
                                listOf("stanchezza", "staccare", "tired", "pause").any { textDetail.contains(it) } -> {
                                    fatigueCount++
                                }
                                else -> {
                                    // Non-closing logs that match no keyword fall here.
                                    curiosityCount++
                                }
                            }
                        }
                    }

                    // Start hour of the two consecutive hours with the most entries
                    var bestSum = -1
                    var bestStart = 20
                    for (i in 0 until 24) {
                        // Hour 23 pairs with hour 0 through the modulo, so a window can wrap past
                        // midnight.
                        val sum = hourlyDistribution[i] + hourlyDistribution[(i + 1) % 24]
                        // The strict comparison keeps the earliest start on ties. Because every
                        // sum is at least 0 and bestSum starts at -1, hour 0 always replaces the
                        // initial 20.
                        if (sum > bestSum) {
                            bestSum = sum
                            bestStart = i
                        }
                    }
                    // Start 22 gives 0 here, which is shown as 24 below.
                    val bestEnd = (bestStart + 2) % 24

                    val triggerTotal = boredCount + habitCount + fatigueCount + emergencyCount + curiosityCount
                    // The divisor is at least 1, and each percentage below is also forced to 0
                    // when there are no triggers.
                    val sumAll = triggerTotal.takeIf { it >= 1 } ?: 1
                    val pBored = if (triggerTotal > 0) ((boredCount.toFloat() / sumAll) * 100).toInt() else 0
                    val pHabit = if (triggerTotal > 0) ((habitCount.toFloat() / sumAll) * 100).toInt() else 0
                    val pFatigue = if (triggerTotal > 0) ((fatigueCount.toFloat() / sumAll) * 100).toInt() else 0
                    val pEmergency = if (triggerTotal > 0) ((emergencyCount.toFloat() / sumAll) * 100).toInt() else 0
                    // This category takes the remainder when it has logs, so the five percents then
                    // add up to 100. For example, 2 bored of 3 gives 66, so this gets 34.
                    val pCuriosity = if (curiosityCount > 0) (100 - (pBored + pHabit + pFatigue + pEmergency)).coerceAtLeast(0) else 0

                    val list =
                        listOf(
                            CategoryStat(R.string.trigger_boredom, boredCount, pBored, Color(0xFFF9DC24)),
                            CategoryStat(R.string.trigger_habit, habitCount, pHabit, Color(0xFFFFB74D)),
                            CategoryStat(R.string.trigger_fatigue, fatigueCount, pFatigue, Color(0xFFFF7043)),
                            CategoryStat(R.string.trigger_emergency, emergencyCount, pEmergency, Color(0xFFEF5350)),
                            CategoryStat(R.string.trigger_conscious, curiosityCount, pCuriosity, Color(0xFF81C784)),
                        ).sortedByDescending { it.percent }

                    // After the descending sort this is the largest percent, and the stable sort
                    // keeps the listed order on ties. If every percent is 0, it falls back to the
                    // first entry.
                    val topTrig = list.firstOrNull { it.percent > 0 } ?: list.first()
                    InsightsState(
                        isPremium = total >= 2 && triggerTotal > 0,
                        savingsPercent = savings,
                        topTriggerLabelRes = topTrig.labelRes,
                        topTriggerPercent = if (topTrig.percent > 0) topTrig.percent else 0,
                        peakHourStart = bestStart,
                        peakHourEnd = if (bestEnd == 0) 24 else bestEnd,
                        allTriggers = list,
                    )
                }
            }

        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(28.dp),
            color = colorScheme.surface,
        ) {
            // The pro flag comes from the constructor, not from the premium field of the computed
            // state.
            InsightsTabContent(
                isPro = isPremium,
                colorScheme = colorScheme,
                onUpgradeClick = onNavigateToPremium,
                insights = insights,
            )
        }
    }
}
