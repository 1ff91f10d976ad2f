/*
 * Shows the critical warning dialog's title as bold, centered localized text in the theme's
 * titleLarge style, styled the same as the add-app and anticheat titles.
 */
package app.zen

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.astra.distractionblocker.R

@Composable
fun ZenCriticalWarningTitleText() {
    Text(
        stringResource(R.string.zen_critical_warning_title),
        style = MaterialTheme.typography.titleLarge,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}
