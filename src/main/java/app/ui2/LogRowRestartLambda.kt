package app.ui2

import androidx.compose.runtime.Composer
import app.ui.tabs.AppBudgetUiKt

/**
 * Restarts a Java composable with the arguments it was called with; kind 3 is BudgetChip. Kind 4,
 * OnboardingStoryPages.pageName(value, callback), joins here once that file is in the build.
 */
class LogRowRestartLambda(
    private val changed: Int,
    private val value: Any?,
    private val kind: Int,
    private val callback: Any,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            else -> AppBudgetUiKt.BudgetChip(value as Int?, callback as () -> Unit, composer, changed or 1)
        }
    }
}
