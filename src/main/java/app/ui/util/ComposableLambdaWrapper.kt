@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.onboarding.centeredPageFrame
import app.onboarding.pageFrame

/**
 * Ignores the incoming changed value and passes the stored flags with bit 0 set. Mode 0 goes to
 * centeredPageFrame; any other value goes to pageFrame.
 */
internal class ComposableLambdaWrapper(
    private val changedFlags: Int,
    private val mode: Int,
    private val content: (Any?, Composer, Int) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (mode == 0) {
            centeredPageFrame(content, composer, updateChangedFlags(changedFlags or 1))
        } else {
            pageFrame(content, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
