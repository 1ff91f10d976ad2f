package com.evtelix.app.ui.milestones

/**
 * Wraps a fixed Float for APIs that read progress through a function.
 */
class MilestoneProgressFunction(
    private val progress: Float,
) : () -> Float {

    // returns the captured progress value
    override operator fun invoke(): Float {
        return progress
    }
}
