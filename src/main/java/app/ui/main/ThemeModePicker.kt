/*
 * Lists the system, dark and light theme choices as ThemeOptionRow entries and marks the one equal
 * to mode as selected. Choices are reported through onSelect. It keeps no state, so the mark moves
 * only when the caller passes a new mode.
 */
package app.ui.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.astra.distractionblocker.R
import com.evtelix.app.ui.main.ThemeMode

@Composable
fun ThemeModePicker(mode: ThemeMode, onSelect: (ThemeMode) -> Unit) {
    Column(modifier = Modifier.padding(8.dp), horizontalAlignment = Alignment.Start) {
        // Each trailing lambda passes onSelect that row's own constant.
        ThemeOptionRow(stringResource(R.string.theme_system), selected = mode == ThemeMode.SYSTEM) { onSelect(ThemeMode.SYSTEM) }
        ThemeOptionRow(stringResource(R.string.theme_dark), selected = mode == ThemeMode.DARK) { onSelect(ThemeMode.DARK) }
        ThemeOptionRow(stringResource(R.string.theme_light), selected = mode == ThemeMode.LIGHT) { onSelect(ThemeMode.LIGHT) }
    }
}
