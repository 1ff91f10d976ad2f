package com.evtelix.app.ui.milestones

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.companion.DetoxStats

data class Milestone(
    val id: Int,
    val threshold: Int,
    val titleRes: Int,
    val descriptionRes: Int,
    val icon: ImageVector,
    val evolutionStage: DetoxStats? = null,
    val detoxThresholdSeconds: Long? = null
)
