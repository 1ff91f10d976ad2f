/*
 * Shows the add-app dialog's message as centred medium body text in the scheme's
 * on-surface-variant colour.
 */
package app.zen

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

@Composable
fun AddAppDialogMessage(colorScheme: ColorScheme) {
    // The explicit 20 sp line height overrides the line height from the bodyMedium style.
    Text(
        text = stringResource(R.string.zen_add_app_dialog_message),
        color = colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
        style = MaterialTheme.typography.bodyMedium
    )
}
