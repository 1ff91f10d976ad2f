@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.companion.CompanionStage

/**
 * Restart-scope lambda that recomposes OverlayScreen with the captured arguments
 * and change flags.
 */
internal class OverlayBodyRecomposer(
    private val targetAppName: String,
    private val skipCount: Int,
    private val showZenCompanion: Boolean,
    private val budgetRemaining: String?,
    private val stage: CompanionStage,
    private val openingCount: Int,
    private val questionsOnly: Boolean,
    private val showBudgetPage: Boolean,
    private val onCloseAppClicked: () -> Unit,
    private val onSurveyCompleted: (String?, String?, String?, String?) -> Unit,
    private val onSkipConfirmed: () -> Unit,
    private val onBuyTokensClicked: () -> Unit,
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
            targetAppName = targetAppName,
            skipCount = skipCount,
            showZenCompanion = showZenCompanion,
            budgetRemaining = budgetRemaining ?: "",
            stage = stage,
            openingCount = openingCount,
            questionsOnly = questionsOnly,
            showBudgetPage = showBudgetPage,
            onCloseAppClicked = onCloseAppClicked,
            onSurveyCompleted = onSurveyCompleted,
            onSkipConfirmed = onSkipConfirmed,
            onBuyTokensClicked = onBuyTokensClicked,
        )
        }
        // The "or 1" sets the lowest bit of the changed mask, so the screen recomposes instead of
        // skipping even when its arguments are equal. changed1 and defaultMask are not needed: the
        // call names every argument.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
    }
}
