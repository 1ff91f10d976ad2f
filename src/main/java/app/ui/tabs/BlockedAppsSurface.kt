/*
 * Puts the blocked-apps list on a full-width card with 28 dp rounded corners, coloured with the
 * scheme's surface. All seven list inputs are passed to BlockedAppsList unchanged.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evtelix.app.ui.main.InstalledAppItem

/**
 * Rounded surface card holding the blocked apps list.
 */

@Composable
internal fun LazyItemScope.BlockedAppsSurface(
    colorScheme: ColorScheme,
    apps: List<InstalledAppItem>,
    blockedByPackage: Map<String, Boolean>,
    showPackageNames: Boolean,
    budgetsByPackage: Map<String, Int?>,
    onBudgetClick: (InstalledAppItem) -> Unit,
    onToggle: (String, String, Boolean) -> Unit,
) {
    // Tonal and shadow elevation are both zero, so only the surface colour and corner shape set
    // the card apart, with no elevation tint or shadow.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
        color = colorScheme.surface,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
    ) {
        // Arguments are passed by position, so both parameter orders must stay in step.
        BlockedAppsList(colorScheme, apps, blockedByPackage, showPackageNames, budgetsByPackage, onBudgetClick, onToggle)
    }
}
