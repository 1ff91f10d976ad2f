package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy of a box. */
object BoxPolicy {
    /** The remembered policy for [alignment] and [propagateMinConstraints]. */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
        BoxMeasurePolicy.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed)
}
