@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.util

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import overlay.OverlayBudgetBodyKt

/**
 * Restart scope of the budget page body: recomposes it with the captured arguments and the
 * caller's change flags, the lowest bit set so that it does not skip.
 */
internal class BudgetOverlayBodyRestart(
    private val scope: ColumnScope,
    private val targetAppName: String,
    private val passCount: Int,
    private val onCloseAppClicked: () -> Unit,
    private val onUsePassClicked: () -> Unit,
    private val changed: Int,
    private val changedMask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedInt: Int) {
        OverlayBudgetBodyKt.BudgetOverlayBody(
            scope, targetAppName, passCount, onCloseAppClicked, onUsePassClicked, composer,
            updateChangedFlags(changed or changedMask)
        )
    }
}
