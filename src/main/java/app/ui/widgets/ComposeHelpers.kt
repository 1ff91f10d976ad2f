package app.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.compose.JavaComposables

/** Steps of layouts laid out inline, each standing for a run of composer calls. */
object ComposeHelpers {
    /** Opens a column: its measure policy (children at the start), then the layout group [nextGroupKey]. */
    @JvmStatic
    fun columnMeasurePolicy(
        alignment: Alignment.Companion, arrangement: Arrangement.Vertical, composer: Composer, changed: Int, nextGroupKey: Int
    ): MeasurePolicy = app.compose.ComposeHelpers.boxMeasurePolicy(alignment, arrangement, composer, changed, nextGroupKey)

    /** Ends a layout opened inline: content group, node, layout group, outer group. */
    @JvmStatic
    fun endRow(composer: Composer) {
        app.compose.ComposeHelpers.shouldEndTrace(composer)
    }

    /** A spacer [width] dp wide, between the children of a row. */
    @JvmStatic
    fun spacer(width: Float, modifier: Modifier, composer: Composer, changed: Int) =
        JavaComposables.Spacer(modifier.width(width.dp), composer, changed)

    /** Ends the outer column opened inline and tells whether a trace is running. */
    @JvmStatic
    fun shouldEndTrace(composer: Composer): Boolean = app.compose.ComposeHelpers.shouldEndTrace(composer)
}
