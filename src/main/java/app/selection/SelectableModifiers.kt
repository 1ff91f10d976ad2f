/*
 * Builds a selectable modifier: a clickable that carries the selected flag in semantics, wrapped
 * in inspectable so debug tools can see its arguments.
 */
package app.selection

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics

import androidx.compose.foundation.interaction.MutableInteractionSource

object SelectableModifiers {
    fun selectable(
        modifier: Modifier,
        selected: Boolean,
        interactionSource: MutableInteractionSource,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit
    ): Modifier = modifier.inspectable(
        if (isDebugInspectorInfoEnabled) {
            // Inspector data is built only when debug inspector info is enabled; otherwise the
            // shared NoInspectorInfo is used.
            SelectableInspectorInfo(selected, interactionSource, indication, enabled, role, onClick, 0)
        } else {
            NoInspectorInfo
        }
    ) {
        // Clicks go straight to onClick and the selected flag is not changed here; the caller
        // decides what selected becomes next.
        Modifier.clickable(interactionSource, indication, enabled, role = role, onClick = onClick)
            .semantics(properties = SetSelectedSemantics(selected))
    }
}
