/*
 * Places the blocked-apps list as one lazy-list item inside a rounded, full-width surface. Every
 * input is handed unchanged to BlockedAppsList, with apps renamed to installedApps. The wrapper
 * keeps no state, so toggles and budget taps reach the caller's callbacks directly.
 */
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
 * Wraps BlockedAppsList in one rounded surface that fills the item width.
 */
@Composable
fun LazyItemScope.BlockedAppsSurfaceItem(
    colorScheme: ColorScheme,
    apps: List<InstalledAppItem>,
    blockedByPackage: Map<String, Boolean>,
    budgetsByPackage: Map<String, Int?>,
    showPackageNames: Boolean,
    onBudgetClick: (InstalledAppItem) -> Unit,
    onToggle: (String, String, Boolean) -> Unit
) {
    // Both elevations are zero, so only the surface colour and the 28dp corners set the card apart
    // from the background.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
        color = colorScheme.surface,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp
    ) {
        // The argument order here differs from the signature, but named arguments make that
        // harmless.
        BlockedAppsList(
            colorScheme = colorScheme,
            installedApps = apps,
            blockedByPackage = blockedByPackage,
            showPackageNames = showPackageNames,
            budgetsByPackage = budgetsByPackage,
            onBudgetClick = onBudgetClick,
            onToggle = onToggle
        )
    }
}
