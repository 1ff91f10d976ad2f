/*
 * Shows a bold minute count with an m suffix, so 15 reads 15m; the value is not checked or
 * clamped.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
fun RowScope.MinutesButtonLabel(minutes: Int) {
    Text(text = "${minutes}m", fontWeight = FontWeight.Bold)
}
