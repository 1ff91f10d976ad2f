package app.zen

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Asks before an app joins the blocked list while focus mode is on, because it is blocked at once.
 */
@Composable
fun ZenAddAppDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { AddAppDialogIcon(colorScheme) },
        title = { ZenAddAppTitleText() },
        text = { AddAppDialogMessage(colorScheme) },
        confirmButton = { DialogButtonContent(0, onConfirm, colorScheme) },
        dismissButton = { DialogButtonContent(1, onDismiss, colorScheme) },
        containerColor = colorScheme.surface,
    )
}
