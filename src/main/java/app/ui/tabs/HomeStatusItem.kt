package app.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.components.MissingPermissionsCard
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
internal fun LazyItemScope.HomeStatusItem(
    onRefresh: () -> Unit,
    permissionGranted: MutableState<Boolean>,
    serviceActive: MutableState<Boolean>
) {
    // Reading .value during composition makes this item recompose whenever either state changes.
    MissingPermissionsCard(
        permissionGranted = permissionGranted.value,
        serviceActive = serviceActive.value,
        onRefresh = onRefresh
    )
}
