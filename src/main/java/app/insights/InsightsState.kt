package app.insights

import androidx.compose.ui.graphics.Color

/** One trigger category of the insights: its label, how many logs fell in it, its share and colour. */
data class CategoryStat(
    val labelRes: Int,
    val count: Int,
    val percent: Int,
    val color: Color,
)

/**
 * What the insights card shows, worked out from the usage logs: the share of openings that ended
 * closed, the top trigger and the busiest two-hour window.
 */
data class InsightsState(
    val isPremium: Boolean,
    val savingsPercent: Int,
    val topTriggerLabelRes: Int,
    val topTriggerPercent: Int,
    val peakHourStart: Int,
    val peakHourEnd: Int,
    val allTriggers: List<CategoryStat>,
)
