/*
 * Shows one phrase in a Material Text, chosen by the shared index state, so changing intValue
 * recomposes it. The index wraps by modulo, so index 7 over 3 phrases shows phrases[1]. The array
 * must be non-empty and the index non-negative.
 */
package app.ui.companion

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Displays the phrase at the current index, wrapping around the list.
 */
class CompanionPhraseText(
    private val phrases: Array<String>,
    private val colors: ColorScheme,
    private val index: MutableIntState,
) {
    @Composable
    operator fun invoke() {
        val i = index.intValue
        val text = phrases[i % phrases.size]
        Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium,
            color = colors.onSurfaceVariant,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        )
    }
}
