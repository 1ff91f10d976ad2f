package app.zen

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Asks before a manual session starts, because it can only be stopped early by spending passes.
 */
@Composable
fun ManualZenDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { ZenCriticalWarningIcon(colorScheme) },
        title = { ZenCriticalWarningTitleText() },
        text = { ZenCriticalWarningMessage(colorScheme) },
        confirmButton = { DialogButtonContent(3, onConfirm, colorScheme) },
        dismissButton = { DialogButtonContent(4, onDismiss, colorScheme) },
        containerColor = colorScheme.surface,
    )
}
