package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The remembered box measure policy of a box. */
object BoxMeasurePolicy {
    /** The policy for [alignment] and [propagateMinConstraints], made again only when one changes. */
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy {
        composer.startReplaceableGroup(56522820)
        val changedInputs = composer.changed(alignment) or composer.changed(propagateMinConstraints)
        var policy = composer.rememberedValue()
        if (changedInputs || policy === Composer.Empty) {
            policy = BoxMeasurePolicy2(alignment, propagateMinConstraints)
            composer.updateRememberedValue(policy)
        }
        composer.endReplaceableGroup()
        return policy as MeasurePolicy
    }
}
