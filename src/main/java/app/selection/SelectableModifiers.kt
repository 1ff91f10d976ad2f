package app.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics

import app.ui2.t1_2

import androidx.compose.foundation.interaction.MutableInteractionSource

object SelectableModifiers {
    fun selectable(
        modifier: Modifier,
        selected: Boolean,
        interactionSource: MutableInteractionSource,
        indication: t1_2?,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit
    ): Modifier = modifier.inspectable(
        if (isDebugInspectorInfoEnabled) {
            SelectableInspectorInfo(selected, interactionSource, indication, enabled, role, onClick, 0)
        } else {
            NoInspectorInfo
        }
    ) {
        // Click handling comes from the shared clickable, and the selected flag is added on top as
        // semantics.
        androidx.compose.foundation.b_2.b(Modifier, interactionSource, indication, enabled, role, onClick, 8)
            .semantics(properties = SetSelectedSemantics(selected))
    }
}
