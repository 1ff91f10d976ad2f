/*
 * Shows the critical-warning string centered in onSurfaceVariant, using bodyMedium with a fixed
 * 20sp line height, the same text styling as the message in ZenAntiCheatCancelDialogContent.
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
fun ZenCriticalWarningMessage(colorScheme: ColorScheme) {
    Text(
        text = stringResource(R.string.zen_critical_warning_message),
        color = colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
        style = MaterialTheme.typography.bodyMedium,
    )
}
