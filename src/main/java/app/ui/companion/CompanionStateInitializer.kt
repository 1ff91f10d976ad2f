package app.ui.companion

import androidx.compose.runtime.MutableState

private class CompanionStateInitializer(
    private val companion: DetoxStats,
    private val imageSource: CompanionMood,
    private val index: Int,
    private val companionState: MutableState<DetoxStats>,
    private val imageState: MutableState<CompanionMood>,
    private val progressState: MutableState<Float>,
) : () -> Unit {
    override fun invoke() {
        companionState.value = companion
        imageState.value = imageSource

        val stages = CompanionGalleryScreenKt.stageFractions
        // index must lie within stageFractions, or this lookup throws.
        val target = stages[index]
        val fromFraction = target
        // Progress starts at that stage's fraction, not at zero.
        progressState.value = fromFraction
    }
}
