/*
 * Holds the arguments of one boxWithConstraints call so the composition can re-run that call by
 * itself when it restarts; the suppressions allow the internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Restarts boxWithConstraints with the arguments of its last call. */
class ApplyPackageCoroutine(
    private val modifier: Modifier,
    private val alignment: Alignment,
    private val propagateMinConstraints: Boolean,
    private val content: Function3<*, *, *, *>,
    private val changed: Int,
    private val defaultsMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // Setting bit 1 of the saved flags forces this re-run to compose instead of skipping as
        // unchanged.
        BoxWithConstraintsLayout.boxWithConstraints(
            modifier, alignment, propagateMinConstraints, content, composer,
            updateChangedFlags(changed or 1), defaultsMask
        )
    }
}
