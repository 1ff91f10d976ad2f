/*
 * Shows a dialog where the user spends a token to skip an ad. Pressing the skip button sets
 * visible, which starts a coroutine that steps progress from 0 to 1. ProgressHalo draws that
 * progress. When the steps finish, settled turns true, and a second effect keyed on settled calls
 * onSkipConfirmed. Once true, neither flag is reset here, so after a press Cancel and dismissal
 * stay blocked and the skip cannot restart.
 */
package overlay

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun SkipPassDialog(
    tokens: Int,
    onDismiss: () -> Unit,
    onSkipConfirmed: () -> Unit,
    onBuyTokensClicked: () -> Unit
) {
    // Fraction from 0 to 1 drawn by ProgressHalo below.
    val progress = remember { mutableFloatStateOf(0f) }
    // Becomes true when the skip button is pressed and marks the skip as started.
    val visible = remember { mutableStateOf(false) }
    // Becomes true only after the full progress run, which triggers onSkipConfirmed.
    val settled = remember { mutableStateOf(false) }

    // Runs the progress animation once the skip has been started, then marks it as settled
    LaunchedEffect(visible.value) {
        if (visible.value && !settled.value) {
            // There are 28 steps: index 0..27 gives 0, 1/27, …, 27/27, each followed by 90 ms, so
            // about 2.52 s in total. If the effect is cancelled early, for example because the
            // dialog leaves composition, settled stays false and onSkipConfirmed is not called.
            for (index in 0..27) {
                progress.floatValue = index / 27f
                delay(90L)
            }
            // Pins the value at exactly 1 after the loop.
            progress.floatValue = 1f
            settled.value = true
        }
    }

    // Keyed on settled, so the callback runs when settled turns true and not again on plain
    // recompositions.
    LaunchedEffect(settled.value) {
        if (settled.value) {
            onSkipConfirmed()
        }
    }

    val colors = MaterialTheme.colorScheme
    // Back presses and outside taps close the dialog only before a skip starts.
    AlertDialog(
        onDismissRequest = { if (!visible.value && !settled.value) onDismiss() },
        modifier = Modifier.padding(12.dp),
        shape = RoundedCornerShape(26.dp),
        containerColor = colors.surface,
        titleContentColor = colors.onSurface,
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconTile(icon = SkipAdArgIcon, size = 36.dp, tint = colors.primary)
                Text("Skip this ad", fontWeight = FontWeight.W600, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 10.dp))
                IconTile(icon = InfoIcon, size = 36.dp, tint = colors.primary)
                // Cancel disappears under the same condition that blocks dismissal.
                if (!visible.value && !settled.value) {
                    TextButton(onClick = onDismiss) {
                        Text("Cancel", color = colors.onSurface)
                    }
                }
            }
        },
        text = {
            Column(
                modifier = Modifier.padding(16.dp).then(Modifier),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ProgressHalo(progress.floatValue, 120.dp, 5.dp)
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    "Use 1 token to skip the ad you’re currently viewing. This only works on promo or eligible sponsor ads.",
                    style = MaterialTheme.typography.bodyMedium,
                    color = colors.onBackground,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 4.dp, start = 6.dp, end = 6.dp)
                )
                // Receives both the raw count and the label text "N tokens".
                TokenPill(tokens, Modifier, "$tokens tokens")
                Spacer(modifier = Modifier.height(4.dp))
                // Enabled only with at least one token and before any skip starts, so zero tokens
                // or a second press cannot start the countdown.
                Button(
                    onClick = { visible.value = true },
                    enabled = tokens > 0 && !visible.value && !settled.value,
                    modifier = Modifier.then(Modifier.fillMaxWidth())
                ) {
                    Text("Skip this ad", maxLines = 1, fontWeight = FontWeight.Bold)
                }
                // Unlike skip, this button has no enabled condition, so it stays active during the
                // countdown.
                Button(onClick = { onBuyTokensClicked() }, modifier = Modifier.then(Modifier.fillMaxWidth()), colors = ButtonDefaults.buttonColors(containerColor = colors.surface, contentColor = colors.onSurface)) {
                    Text("Buy tokens", maxLines = 1, fontWeight = FontWeight.Bold)
                }
            }
        },
        confirmButton = {}
    )
}
