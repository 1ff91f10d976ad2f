package app.zen

import androidx.compose.runtime.Composable

@Composable
fun DialogActionsWrapper(
    variant: Int,
    firstAction: () -> Unit,
    secondAction: () -> Unit
) {
    // Only 0 selects ZenAddAppDialog. Every other value, including negatives, goes to ManualZenDialog.
    when (variant) {
        0 -> ZenAddAppDialog(firstAction, secondAction)

        else -> ManualZenDialog(firstAction, secondAction)
    }
}
