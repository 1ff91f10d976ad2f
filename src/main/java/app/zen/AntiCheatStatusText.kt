/*
 * Shows a bold, centred status line with 14 dp horizontal and 8 dp vertical padding. The available
 * flag picks both the string and the colour: the available string in the on-surface colour, or the
 * insufficient string in the error colour.
 */
package app.zen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.astra.distractionblocker.R

@Composable
fun AntiCheatStatusText(
    count: Int,
    colorScheme: ColorScheme,
    available: Boolean
) {
    Text(
        text = if (available) {
            // The count fills the first format argument and the literal 5 the second; the
            // insufficient branch below passes only the count.
            stringResource(R.string.zen_anticheat_available, count, 5)
        } else {
            stringResource(R.string.zen_anticheat_insufficient, count)
        },
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
        color = if (available) colorScheme.onSurface else colorScheme.error,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall
    )
}
