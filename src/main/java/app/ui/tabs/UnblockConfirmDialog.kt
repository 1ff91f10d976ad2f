/*
 * Shows an alert dialog with a title, a message and two text buttons, all read from string
 * resources. The caller decides when it is shown and what each button does.
 */
package app.ui.tabs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.astra.distractionblocker.R

/**
 * Asks before a blocked app is unblocked; confirm unblocks, dismiss keeps the block.
 */
@Composable
fun UnblockConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Tapping outside or pressing back runs the same onDismiss as the No button. The dialog never
    // hides itself, so both callbacks must stop showing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.unblock_confirm_title)) },
        text = { Text(stringResource(R.string.unblock_confirm_message)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.unblock_confirm_yes)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.unblock_confirm_no)) } },
    )
}
