@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/**
 * Steps that the Java composables share, each standing for a run of composer calls the compiler
 * emits.
 */
object ComposeHelpers {

    /** A Spacer of [dp] in both directions, so it spaces a row or a column alike. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun spacer(dp: Int, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Spacer(modifier.size(dp.dp)) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Ends a Row or Column layout opened inline (content group, node, layout group, row group) and
     * tells whether a trace is running.
     */
    @JvmStatic
    fun shouldEndTrace(composer: Composer): Boolean {
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        return isTraceInProgress()
    }

    /**
     * Opens a Column inline: the column's measure policy (top-aligned children at the start), then
     * the layout group under [nextGroupKey].
     */
    @JvmStatic
    fun boxMeasurePolicy(
        alignment: Alignment.Companion, arrangement: Arrangement.Vertical, composer: Composer, changed: Int, nextGroupKey: Int
    ): MeasurePolicy {
        val body: @Composable () -> MeasurePolicy = { columnMeasurePolicy(arrangement, alignment.Start) }
        @Suppress("UNCHECKED_CAST")
        val policy = (body as (Composer, Int) -> MeasurePolicy)(composer, changed)
        composer.startReplaceableGroup(nextGroupKey)
        return policy
    }

    /** Ends the open remember group, opens the next one under [key] and gives its stored value. */
    @JvmStatic
    fun nextGroupValue(composer: Composer, key: Int): Any? {
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }
}
