package com.evtelix.app.ui.milestones

import android.content.res.Resources
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import app.ui.companion.CompanionStage
import app.ui.tabs.detoxTimeText

/** The sheet's close button icon. */
@Composable
internal fun MilestonesSheetCloseIcon(colorScheme: ColorScheme) {
    MilestonesCloseIcon(colorScheme)()
}

/** The summary row above the timeline: distractions avoided, detox time and the current stage. */
@Composable
internal fun MilestonesSheetContent(detoxSeconds: Long, colorScheme: ColorScheme, preventedCount: Int, stage: CompanionStage) {
    MilestonesSummaryRow(detoxSeconds, colorScheme, preventedCount, stage)
}

/** The timeline items, one per milestone. */
internal fun MilestonesSheetItems(preventedCount: Int, detoxSeconds: Long): LazyListScope.() -> Unit = {
    milestoneTimelineItems(preventedCount, detoxSeconds)
}

/** The inside of one milestone card. */
@Composable
internal fun MilestoneStepItemContent(
    milestone: Milestone,
    isUnlocked: Boolean,
    colorScheme: ColorScheme,
    preventedCount: Int,
    detoxSeconds: Long,
    resources: Resources?,
) {
    MilestoneStepCardContent(milestone, isUnlocked, colorScheme, preventedCount, detoxSeconds, resources)()
}

/** A detox duration as the app's short text. */
internal fun formatDuration(resources: Resources, seconds: Long): String = detoxTimeText(resources, seconds)
