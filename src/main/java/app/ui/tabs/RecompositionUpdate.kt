package app.ui.tabs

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
    private val content: (Composer, Int) -> Unit,
    private val label: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    /**
     * The incoming Int is ignored. changed gets its lowest bit set before updateChangedFlags, and
     * flags is forwarded unchanged.
     */
    override fun invoke(composer: Composer, ignored: Int) {

                ZenCard(value, colors, enabled, maxLines, onValueChange, onDone, content, label, modifier, composer, updateChangedFlags(changed or 1), flags)
    }
}
