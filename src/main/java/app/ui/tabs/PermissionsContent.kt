/*
 * Renders two permission rows, accessibility and overlay, stacked in a column with a thin divider
 * between them. Each row's granted mark is read from a MutableState held by the caller, so a
 * change to that state elsewhere recomposes the row. Clicking the accessibility row goes through a
 * StateOpenAction tied to showDisclosure. Clicking the overlay row goes through a ContextAction
 * built on the given Context.
 */
package app.ui.tabs

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.astra.distractionblocker.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Accessibility
import androidx.compose.material.icons.filled.Layers
import app.ui.main.StateOpenAction

/**
 * Holds no state of its own. The MutableState fields belong to the caller and are only read here,
 * except showDisclosure, which is handed to StateOpenAction.
 */
class PermissionsContent(
    private val colorScheme: ColorScheme,
    private val accessibilityGranted: MutableState<Boolean>,
    private val showDisclosure: MutableState<Boolean>,
    private val overlayGranted: MutableState<Boolean>,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        // Permission items separated by a divider
        Column(
            modifier = Modifier
        ) {
            // remember keeps one StateOpenAction across recompositions, built with the
            // showDisclosure object passed at first composition.
            PermissionItemRow(
                title = stringResource(id = R.string.perm_accessibility_title),
                description = stringResource(id = R.string.perm_accessibility_desc),
                isGranted = accessibilityGranted.value,
                icon = Icons.Filled.Accessibility,
                onClick = remember { StateOpenAction(showDisclosure, 23) }
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 20.dp),
                thickness = 0.5.dp,
                color = colorScheme.surfaceVariant
            )
            // Unlike the first row's action, this ContextAction is not wrapped in remember, so a
            // new one is built on every recomposition.
            PermissionItemRow(
                title = stringResource(id = R.string.perm_overlay_title),
                description = stringResource(id = R.string.perm_overlay_desc),
                isGranted = overlayGranted.value,
                icon = Icons.Filled.Layers,
                onClick = ContextAction(context, 1)
            )
        }
    }
}
