@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.zen.ZenSchedule
import app.zen.ZenState

/**
 * Holds every argument of one ZenCard call, so the identical call can be repeated later.
 */
class RecompositionUpdate(
    private val value: ZenState,
    private val colors: ZenSchedule,
    private val enabled: Boolean,
    private val maxLines: Int,
    private val onValueChange: (Any?) -> Unit,
    private val onDone: (Any?) -> Unit,
    private val content: (() -> Unit, (String) -> Unit) -> Unit,
    private val label: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    /**
     * The incoming Int is ignored. changed gets its lowest bit set before updateChangedFlags; flags
     * (the default mask) has no use, as the Kotlin ZenCard takes its own defaults.
     */
    override fun invoke(composer: Composer, ignored: Int) {

        val call: @Composable () -> Unit = { ZenCard(value, colors, enabled, maxLines, onValueChange, onDone, content, label, modifier) }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
    }
}
