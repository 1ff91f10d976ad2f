/*
 * Emits one lazy-list row per milestone in MilestonesData.allMilestones. It decides here whether
 * each milestone is unlocked and passes that, the raw counts and the row's first or last position
 * to MilestoneStepItem.
 */
package com.evtelix.app.ui.milestones

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

internal fun LazyListScope.milestoneTimelineItems(
    preventedCount: Int,
    detoxSeconds: Long
) {
    val items = MilestonesData.allMilestones
    // Keying by id ties each row's composition state to its milestone rather than its position, so
    // ids must be unique within the list.
    itemsIndexed(
        items = items,
        key = { _, it -> it.id },
        itemContent = { index, milestone ->
            // A milestone is reached by either the prevented count or the detox time threshold
            val unlocked = preventedCount >= milestone.threshold ||
                (milestone.detoxThresholdSeconds != null && detoxSeconds >= milestone.detoxThresholdSeconds)
            MilestoneStepItem(
                milestone = milestone,
                preventedCount = preventedCount,
                detoxSeconds = detoxSeconds,
                isUnlocked = unlocked,
                isFirst = index == 0,
                isLast = index == MilestonesData.allMilestones.lastIndex
            )
        }
    )
}
