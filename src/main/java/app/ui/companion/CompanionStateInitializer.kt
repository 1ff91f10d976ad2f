/*
 * Function object that, when run, writes the stored stage and mood into their states and sets
 * growth to the stage fraction at index.
 */
package app.ui.companion

import androidx.compose.runtime.MutableState

private class CompanionStateInitializer(
    private val stage: CompanionStage,
    private val mood: MascotMood,
    private val index: Int,
    private val stageState: MutableState<CompanionStage>,
    private val moodState: MutableState<MascotMood>,
    private val growthState: MutableState<Float>,
) : () -> Unit {
    override fun invoke() {
        stageState.value = stage
        moodState.value = mood

        val fractions = CompanionGalleryScreenKt.stageFractions
        // index must lie within stageFractions, or this lookup throws.
        val fraction = fractions[index]
        growthState.value = fraction
    }
}
