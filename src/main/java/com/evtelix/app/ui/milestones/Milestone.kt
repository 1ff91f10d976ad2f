/*
 * Describes one milestone: a threshold, string resources for its title and description, an icon,
 * and optionally a companion stage and a detox time in seconds.
 */
package com.evtelix.app.ui.milestones

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.companion.CompanionStage

data class Milestone(
    val id: Int,
    val threshold: Int,
    val titleResId: Int,
    val descResId: Int,
    val vectorIcon: ImageVector,
    val companionStage: CompanionStage? = null,
    val detoxThresholdSeconds: Long? = null
) {
    /**
     * These getters are read-only aliases that return the constructor values unchanged.
     */
    val titleRes: Int get() = titleResId
    val descriptionRes: Int get() = descResId
    val icon: ImageVector get() = vectorIcon
    val evolutionStage: CompanionStage? get() = companionStage
}
