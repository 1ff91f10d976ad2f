/*
 * Shows MissingPermissionsCard as a lazy list item; reading each MutableState's value here makes
 * the item recompose whenever either permission flag changes.
 */
package app.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.components.MissingPermissionsCard
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
internal fun LazyItemScope.HomeStatusItem(
    onClick: () -> Unit,
    accessibilityEnabled: MutableState<Boolean>,
    overlayGranted: MutableState<Boolean>
) {
    MissingPermissionsCard(
        accessibilityEnabled = accessibilityEnabled.value,
        overlayGranted = overlayGranted.value,
        onClick = onClick
    )
}
