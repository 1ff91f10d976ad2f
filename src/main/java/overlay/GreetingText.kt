/*
 * Shows a centered, padded greeting in large body text; the function is private to this file.
 */
package overlay

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.astra.distractionblocker.R

@Composable
private fun GreetingText(colorScheme: ColorScheme, companionName: String) {
    // The name is passed as the format argument of the greeting resource, so the translation
    // decides where it appears in the sentence.
    Text(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        text = stringResource(R.string.overlay_companion_greeting, companionName),
        textAlign = TextAlign.Center,
        color = colorScheme.onSurface,
        style = MaterialTheme.typography.bodyLarge,
    )
}
