@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.components.ProminentAccessibilityDisclosureDialogKt

/**
 * Restart scope of the accessibility disclosure dialog: recomposes it with the captured callbacks
 * and the caller's change flags, the lowest bit set so that it does not skip.
 */
internal class ProminentDialogUpdater(
    private val onAccept: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onOpenPrivacyPolicy: () -> Unit,
    private val changed: Int,
    private val changedMask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedInt: Int) {
        ProminentAccessibilityDisclosureDialogKt.ProminentAccessibilityDisclosureDialog(
            onAccept, onDismiss, onOpenPrivacyPolicy, composer, updateChangedFlags(changed or 1)
        )
    }
}
