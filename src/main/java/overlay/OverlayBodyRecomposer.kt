package overlay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.companion.DetoxStats

/**
 * Restart-scope lambda that recomposes OverlayScreen with the captured arguments
 * and change flags.
 */
internal class OverlayBodyRecomposer(
    private val targetPackageName: String,
    private val attemptCount: Int,
    private val skipCleanup: Boolean,
    private val webDomain: String?,
    private val stats: DetoxStats,
    private val openingCount: Int,
    private val skipConfirmVisible: Boolean,
    private val openingCountVisible: Boolean,
    private val onCloseAppClicked: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val onPaywall: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {
    /**
     * changedInt from the caller is ignored; the captured flags are used instead.
     */
    override fun invoke(composer: Composer, changedInt: Int) {
        // The "or 1" sets the lowest bit of the first changed mask, so OverlayScreen recomposes
        // instead of skipping even when its arguments are equal. Only that mask is forced;
        // changed1 and defaultMask pass through as captured.
        OverlayScreen(
            targetPackageName = targetPackageName,
            attemptCount = attemptCount,
            skipCleanup = skipCleanup,
            webDomain = webDomain,
            stats = stats,
            openingCount = openingCount,
            skipConfirmVisible = skipConfirmVisible,
            openingCountVisible = openingCountVisible,
            onCloseAppClicked = onCloseAppClicked,
            onSelect = onSelect,
            onDismiss = onDismiss,
            onPaywall = onPaywall,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaultMask
        )
    }
}
