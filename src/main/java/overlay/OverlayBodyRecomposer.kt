@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package overlay

import androidx.compose.runtime.Composable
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
    private val onSelect: (String?, String?, String?, String?) -> Unit,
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
        // OverlayScreen is a Kotlin composable: it is called inside a composable lambda, which is
        // composed with the given composer.
        val body: @Composable () -> Unit = {
        OverlayScreen(
            targetAppName = targetPackageName,
            skipCount = attemptCount,
            showZenCompanion = skipCleanup,
            budgetRemaining = webDomain ?: "",
            detoxStats = stats,
            openingCount = openingCount,
            questionsOnly = skipConfirmVisible,
            showBudgetPage = openingCountVisible,
            onCloseAppClicked = onCloseAppClicked,
            onSurveyCompleted = onSelect,
            onSkipConfirmed = onDismiss,
            onBuyTokensClicked = onPaywall,
        )
        }
        // The "or 1" sets the lowest bit of the changed mask, so the screen recomposes instead of
        // skipping even when its arguments are equal. changed1 and defaultMask are not needed: the
        // call names every argument.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
    }
}
