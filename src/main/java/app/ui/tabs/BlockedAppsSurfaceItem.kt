package app.ui.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shape.RoundedCornerShapes

/**
 * Wraps BlockedAppsList in one rounded surface that fills the item width. Parameters are renamed
 * on the way in: items go to installedApps, iconMap to blockedByPackage, labelMap to
 * countsByPackage, and content to onRowAction.
 */
@Composable
fun LazyItemScope.BlockedAppsSurfaceItem(
    colorScheme: ColorScheme,
    items: List<String>,
    iconMap: Map<String, String>,
    labelMap: Map<String, String>,
    enabled: Boolean,
    onToggle: (String) -> Unit,
    content: @Composable (String) -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShapes.allRounded(28.dp),
        color = colorScheme.surface,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp
    ) {
        BlockedAppsList(
            colorScheme = colorScheme,
            installedApps = items,
            blockedByPackage = iconMap,
            enabled = enabled,
            countsByPackage = labelMap,
            onToggle = onToggle,
            onRowAction = content
        )
    }
}
