/*
 * Wraps the blocked apps header in a clickable full-width card whose click toggles expandedState,
 * the same state the header reads.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.BlockedAppsItemSurface(colors: ColorScheme, expandedState: MutableState<Boolean>, otherApps: List<Any>) {
    // The click lambda is remembered without keys, so it keeps the expandedState object from the
    // first composition. Each click turns true to false and back.
    Surface(modifier = Modifier.fillMaxWidth(), onClick = remember { { expandedState.value = !expandedState.value } },
        color = colors.surface, shape = RoundedCornerShape(24.dp), tonalElevation = 0.dp, shadowElevation = 0.dp) {
    BlockedAppsExpandAllContent(otherApps, colors, expandedState) }
}
