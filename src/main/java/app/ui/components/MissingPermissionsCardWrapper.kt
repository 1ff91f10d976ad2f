package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds the arguments so the card can be passed where a content lambda is expected.
 */
class MissingPermissionsCardWrapper(
    private val showRationale: Boolean,
    private val granted: Boolean,
    private val onAction: () -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        MissingPermissionsCard(showRationale, granted, onAction, modifier)
}
