/*
 * Draws one milestone card. The top row holds the title and either an unlocked badge or a text
 * badge naming the target. Below it come the description, an optional evolution-stage panel, and,
 * for locked milestones only, a progress row with a bar. Every value comes from the constructor,
 * and the card is drawn by calling the instance as a composable. Progress has two routes:
 * preventedCount against the count threshold, and detoxSeconds against the optional time
 * threshold. The bar and its label follow whichever route is further along.
 */
package com.evtelix.app.ui.milestones

import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

/**
 * Holds the inputs for a single render. resources is read with !!, so it must be non-null whenever
 * the milestone has a time threshold and either the badge or the progress text formats a duration.
 */
class MilestoneStepCardContent(
    private val milestone: Milestone,
    private val isUnlocked: Boolean,
    private val colorScheme: ColorScheme,
    private val preventedCount: Int,
    private val detoxSeconds: Long,
    private val resources: Resources?,
) {

    /**
     * Reads only constructor fields, so recomposition shows new data only through a new instance.
     */
    @Composable
    operator fun invoke() {
        androidx.compose.foundation.layout.Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Locked titles are dimmed to 65% alpha so they read as not yet earned.
                Text(
                    text = stringResource(milestone.titleRes),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    fontSize = 15.sp,
                    color = if (isUnlocked) colorScheme.onSurface else colorScheme.onSurface.copy(alpha = 0.65f),
                )
                if (isUnlocked) {
                    Surface(
                        shape = CircleShape,
                        color = colorScheme.primary,
                    ) { MilestoneUnlockedBadgeContent(colorScheme)() }
                } else {
                    // With a time threshold the badge offers count or time, and without one it
                    // shows only the count.
                    val thresholdSeconds = milestone.detoxThresholdSeconds
                    val badgeText = if (thresholdSeconds != null) {
                        // Negative thresholds are clamped to zero before the unit checks, and zero
                        // matches no unit, so it falls through to formatDuration.
                        val safeThresholdSeconds = thresholdSeconds.coerceAtLeast(0L)
                        // Prefer whole days, hours or minutes when the target divides evenly.
                        val detoxTargetPlural = when {
                            // Tries the largest unit that divides evenly. For example, 7200 s is
                            // not a whole number of days, but 7200 % 3600 == 0, so it becomes the
                            // hours plural with a count of 2.
                            safeThresholdSeconds >= 86_400L && safeThresholdSeconds % 86_400L == 0L ->
                                R.plurals.detox_target_days to (safeThresholdSeconds / 86_400L).toInt()
                            safeThresholdSeconds >= 3_600L && safeThresholdSeconds % 3_600L == 0L ->
                                R.plurals.detox_target_hours to (safeThresholdSeconds / 3_600L).toInt()
                            safeThresholdSeconds >= 60L && safeThresholdSeconds % 60L == 0L ->
                                R.plurals.detox_target_minutes to (safeThresholdSeconds / 60L).toInt()
                            else -> null
                        }
                        // Values such as 90 s fit no whole unit, so the unclamped threshold goes
                        // to formatDuration.
                        val formattedDuration = if (detoxTargetPlural == null) {
                            formatDuration(resources!!, thresholdSeconds)
                        } else {
                            // The count is passed twice: once to choose the plural form and once
                            // as the format argument that fills the string.
                            resources!!.getQuantityString(
                                detoxTargetPlural.first,
                                detoxTargetPlural.second,
                                detoxTargetPlural.second,
                            )
                        }
                        // The duration is upper-cased before it is placed beside the count
                        // threshold in the badge string.
                        stringResource(
                            R.string.milestone_badge_prevented_or_time,
                            milestone.threshold,
                            formattedDuration.uppercase(),
                        )
                    } else {
                        stringResource(R.string.milestone_badge_prevented, milestone.threshold)
                    }
                    Text(
                        text = badgeText,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(milestone.descriptionRes),
                style = MaterialTheme.typography.bodySmall,
                color = if (isUnlocked) colorScheme.onSurfaceVariant else colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                fontSize = 12.sp,
                lineHeight = 16.sp,
            )
            // The stage panel appears only when evolutionStage is non-null. It is filled with
            // primary when unlocked, and shown on surfaceVariant with a faint outline when locked.
            val evolutionStage = milestone.evolutionStage
            if (evolutionStage != null) {
                Spacer(modifier = Modifier.height(8.dp))
                Surface(
                    color = if (isUnlocked) colorScheme.primary else colorScheme.surfaceVariant,
                    shape = RoundedCornerShape(8.dp),
                    border = if (isUnlocked) null else androidx.compose.foundation.BorderStroke(
                        1.dp,
                        colorScheme.outline.copy(alpha = 0.2f),
                    ),
                ) { MilestoneStageContent(isUnlocked, colorScheme, milestone)() }
            }
            // Unlocked cards skip the progress section entirely.
            if (!isUnlocked) {
                Spacer(modifier = Modifier.height(10.dp))
                // The ratio is clamped to 0..1, so a count above the threshold still fills the bar
                // exactly once. For example, 3 of 10 gives 0.3.
                val countProgress = (preventedCount.toFloat() / milestone.threshold).coerceIn(0f, 1f)
                val detoxTargetSeconds = milestone.detoxThresholdSeconds
                // A missing or non-positive time target gives 0, so the count alone drives
                // progress.
                val timeProgress = if (detoxTargetSeconds == null || detoxTargetSeconds <= 0L) {
                    0f
                } else {
                    (detoxSeconds.toFloat() / detoxTargetSeconds.toFloat()).coerceIn(0f, 1f)
                }
                // The bar shows the further route. For example, a count ratio of 0.3 and 1800 of
                // 3600 detox seconds give a bar at 0.5.
                val progress = maxOf(countProgress, timeProgress)
                // The label uses durations only when time is strictly ahead. On a tie it keeps the
                // count form, such as "3 / 10".
                val displayProgressText = if (timeProgress > countProgress && detoxTargetSeconds != null) {
                    "${formatDuration(resources!!, detoxSeconds)} / ${formatDuration(resources, detoxTargetSeconds)}"
                } else {
                    "$preventedCount / ${milestone.threshold}"
                }
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            text = stringResource(R.string.milestone_progress),
                            fontSize = 11.sp,
                            color = colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                        )
                        Text(
                            text = displayProgressText,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            color = colorScheme.onSurfaceVariant.copy(alpha = 0.8f),
                        )
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    // The progress is passed as a lambda, matching the indicator's lambda-based
                    // progress parameter.
                    LinearProgressIndicator(
                        progress = { progress },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(5.dp)
                            .clip(CircleShape),
                        color = colorScheme.primary,
                        trackColor = colorScheme.surfaceVariant,
                    )
                }
            }
        }
    }
}
