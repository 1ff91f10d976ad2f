package app.zen

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Stopping zen early burns five passes. passes is the number of passes the profile holds; with
 * fewer than five the dialog says so, and the burn itself is refused by the store routine.
 */
@Composable
fun EmergencyCancelDialog(
    passes: Int,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { AntiCheatDialogIcon(colorScheme) },
        title = { ZenAnticheatTitleText() },
        text = { ZenAntiCheatCancelDialogContent(colorScheme, passes >= 5, passes) },
        confirmButton = {
            Button(
                onClick = onConfirm,
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorScheme.error,
                    contentColor = colorScheme.onError
                )
            ) { ZenAnticheatBurnButton() }
        },
        dismissButton = { DialogButtonContent(2, onDismiss, colorScheme) },
        containerColor = colorScheme.surface,
    )
}
