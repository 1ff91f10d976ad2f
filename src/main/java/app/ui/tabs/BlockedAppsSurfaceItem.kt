package app.ui.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.evtelix.app.ui.main.InstalledAppItem

/**
 * Wraps BlockedAppsList in one rounded surface that fills the item width. Parameters are renamed
 * on the way in: items go to installedApps, iconMap to blockedByPackage, labelMap to
 * countsByPackage, and content to onRowAction.
 */
@Composable
fun LazyItemScope.BlockedAppsSurfaceItem(
    colorScheme: ColorScheme,
    items: List<InstalledAppItem>,
    iconMap: Map<String, Boolean>,
    labelMap: Map<String, Int?>,
    enabled: Boolean,
    onToggle: (InstalledAppItem) -> Unit,
    content: (String, String, Boolean) -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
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
