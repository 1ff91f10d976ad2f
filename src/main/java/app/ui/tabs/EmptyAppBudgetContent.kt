/*
 * A composable slot that draws nothing when it is invoked.
 */
package app.ui.tabs

import androidx.compose.runtime.Composable

internal object EmptyAppBudgetContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
    }
}
