/*
 * Lays out the body of a cancel dialog as a centered message above a rounded status panel. The
 * function only sets layout, spacing and colors taken from the passed scheme. The count and
 * available values are not used here and go unchanged to AntiCheatStatusText.
 */
package app.zen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.astra.distractionblocker.R

/**
 * Colors come from the colorScheme argument rather than MaterialTheme.colorScheme, so the caller
 * decides the palette. Typography is still read from MaterialTheme.
 */
@Composable
fun ZenAntiCheatCancelDialogContent(
    colorScheme: ColorScheme,
    available: Boolean,
    count: Int,
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 20.sp lineHeight replaces the bodyMedium line height, so wrapped, centered
        // lines keep even spacing.
        Text(
            text = stringResource(R.string.zen_anticheat_message),
            color = colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            style = MaterialTheme.typography.bodyMedium,
        )
        // This 14dp gap is the only space between the message and the status panel.
        Spacer(modifier = Modifier.height(14.dp))
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = colorScheme.surfaceVariant,
        ) {
            // Neither count nor available is read in this composable. Both are only passed on
            // to AntiCheatStatusText, inside the rounded surfaceVariant panel.
            AntiCheatStatusText(count = count, colorScheme = colorScheme, available = available)
        }
    }
}
