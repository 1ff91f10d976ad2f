/*
 * Lets Kotlin callers place the budget-exhausted page inside a column without passing the composer
 * themselves.
 */
package overlay

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The budget-exhausted page (OverlayBudgetBodyKt), called as a plain composable. */
@Composable
fun ColumnScope.BudgetOverlayBody(
    targetAppName: String,
    passCount: Int,
    onCloseAppClicked: () -> Unit,
    onUsePassClicked: () -> Unit,
) {
    // currentComposer supplies the running composer, and 0 passes no change flags.
    OverlayBudgetBodyKt.BudgetOverlayBody(this, targetAppName, passCount, onCloseAppClicked, onUsePassClicked, currentComposer, 0)
}
