package app.ui.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Wraps the list in a flat rounded surface with zero tonal and shadow elevation. Parameters are
 * passed through under new names.
 */
@Composable
internal fun LazyItemScope.BlockedAppsList3(
    colorScheme: ColorScheme,
    blockedApps: List<Any?>,
    iconsByPackage: Map<String, Any?>,
    hasSelection: Boolean,
    statsByPackage: Map<String, Any?>,
    onToggle: (String) -> Unit,
    itemContent: (Any?, Any?, Any?) -> Any?
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = colorScheme.surface,
        shape = RoundedCornerShape(28.dp),
        tonalElevation = 0.dp,
        shadowElevation = 0.dp
    ) {
        BlockedAppsListContent(
            apps = blockedApps,
            colorScheme = colorScheme,
            iconsByPackage = iconsByPackage,
            enabled = hasSelection,
            usageCounts = statsByPackage,
            onItemToggle = onToggle,
            itemActions = itemContent
        )
    }
}
