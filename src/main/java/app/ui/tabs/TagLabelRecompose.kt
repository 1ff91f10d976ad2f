package app.ui.tabs

import androidx.compose.runtime.Composable

class TagLabelRecompose(
    private val closed: Boolean
) {
    @Composable
    operator fun invoke() {
        // All rendering goes to PaywallComparison, with closed passed through unchanged.
        PaywallComparison(closed)
    }
}
