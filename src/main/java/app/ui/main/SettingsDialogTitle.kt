/*
 * Draws a settings dialog header with the settings title at the start and a close button at the
 * end that calls onDismiss.
 */
package app.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import com.astra.distractionblocker.R

@Composable
fun SettingsDialogTitle(
    colorScheme: ColorScheme,
    onDismiss: () -> Unit
) {
    // SpaceBetween pushes the title to the start and the close button to the end, whatever the
    // title's width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 20 sp size takes precedence over the size in titleLarge.
        Text(
            text = stringResource(R.string.settings_title),
            color = colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp,
            style = MaterialTheme.typography.titleLarge
        )

        // IconButton gives the icon a larger touch target and calls onDismiss on each tap.
        IconButton(onClick = onDismiss) {
            // The close label is read by screen readers, since the icon has no visible text.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(R.string.usage_stats_close),
                tint = colorScheme.onSurface
            )
        }
    }
}
