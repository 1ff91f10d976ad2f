/*
 * Shows the settings version-info string centered across the full width in small onSurfaceVariant
 * text.
 */
package app.ui.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

@Composable
fun VersionInfoText(colorScheme: ColorScheme) {
    // fillMaxWidth together with Center alignment centers the text horizontally, and 10dp of
    // vertical padding separates it from neighboring items.
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp), contentAlignment = Alignment.Center) {
        // The text is whatever the settings_version_info resource holds, because nothing here
        // reads the app's version at runtime.
        Text(stringResource(R.string.settings_version_info), color = colorScheme.onSurfaceVariant, fontSize = 12.sp, style = MaterialTheme.typography.bodyMedium)
    }
}
