/*
 * Shows a small bold 12sp label centred in a Box. Its text colour depends on whether the label is
 * highlighted.
 */
package app.zen

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun ZenSheetLabel(
    highlighted: Boolean,
    colorScheme: ColorScheme,
    text: String
) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        // When highlighted, the text uses onPrimary so it stays readable on a primary-coloured
        // background; otherwise it uses onSurface.
        Text(
            text = text,
            color = if (highlighted) colorScheme.onPrimary else colorScheme.onSurface,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
