/*
 * Shows the anticheat dialog's title as bold, centered localized text in the theme's titleLarge
 * style, the same styling used by the add-app and critical-warning titles.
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
fun ZenAnticheatTitleText() {
    Text(
        stringResource(R.string.zen_anticheat_title),
        style = MaterialTheme.typography.titleLarge,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}
