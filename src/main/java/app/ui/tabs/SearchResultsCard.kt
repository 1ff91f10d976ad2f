/*
 * Shows search results as one item of a lazy list: a full-width rounded card holding the
 * blocked-apps list. Every argument goes straight through to BlockedAppsListContent, which does
 * the actual drawing and calls the budget and toggle callbacks.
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
 * Wraps the list in a flat rounded surface with zero tonal and shadow elevation. Parameters are
 * passed through.
 */
@Composable
internal fun LazyItemScope.SearchResultsCard(
    colorScheme: ColorScheme,
    apps: List<InstalledAppItem>,
    blockedByPackage: Map<String, Boolean>,
    showPackageNames: Boolean,
    budgetsByPackage: Map<String, Int?>,
    onBudgetClick: (InstalledAppItem) -> Unit,
    onToggle: (String, String, Boolean) -> Unit
) {
    // The surface colour comes from the colorScheme argument rather than the theme, so the card
    // follows whatever scheme the caller passes.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = colorScheme.surface,
        shape = RoundedCornerShape(28.dp),
        tonalElevation = 0.dp,
        shadowElevation = 0.dp
    ) {
        // BlockedAppsListContent returns the content, and the trailing () runs it here. Without
        // the call the list would be built but never composed.
        BlockedAppsListContent(
            apps = apps,
            colorScheme = colorScheme,
            blockedByPackage = blockedByPackage,
            showPackageNames = showPackageNames,
            budgetsByPackage = budgetsByPackage,
            onBudgetClick = onBudgetClick,
            onToggle = onToggle
        )()
    }
}
