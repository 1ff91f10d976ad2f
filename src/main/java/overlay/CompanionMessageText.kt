/*
 * Renders one companion message as padded medium body text in the scheme's onSurface color; the
 * function is private, so only code in this file can call it.
 */
package overlay

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun CompanionMessageText(colorScheme: ColorScheme, message: String) {
    Text(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        text = message,
        color = colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium,
    )
}
