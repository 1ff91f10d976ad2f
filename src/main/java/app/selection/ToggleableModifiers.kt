/*
 * Builds toggle modifiers in two layers. toggleable turns a Boolean into a ToggleableState plus a
 * click handler that reports the inverted value. It then delegates to toggleableImpl, which adds
 * clickable and the toggle-state semantics. Each layer wraps its content in inspectable, with
 * debug inspector data only when that is enabled.
 */
package app.selection

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState

import androidx.compose.foundation.Indication

import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Modifiers that make a component toggleable and expose its toggle state to accessibility services.
 */
object ToggleableModifiers {

    /**
     * The receiver is Modifier.Companion, so the chain always starts empty; unlike toggleable,
     * this form also accepts the Indeterminate state.
     */
    fun toggleableImpl(
        modifier: Modifier.Companion,
        state: ToggleableState,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit
    ): Modifier = modifier.inspectable(
        if (isDebugInspectorInfoEnabled) {
            TriStateToggleableInspectorInfo(state, enabled, role, interactionSource, indication, onClick)
        } else {
            NoInspectorInfo
        }
    ) {
        Modifier.clickable(interactionSource, indication, enabled, role = role, onClick = onClick)
            .semantics(properties = SetToggleableStateSemantics(state))
    }

    fun toggleable(
        modifier: Modifier,
        value: Boolean,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onValueChange: (Boolean) -> Unit
    ): Modifier = modifier.inspectable(
        if (isDebugInspectorInfoEnabled) {
            SelectableInspectorInfo(value, interactionSource, indication, enabled, role, onValueChange, 1)
        } else {
            NoInspectorInfo
        }
    ) {
        // ToggleableState(value) maps true to On and false to Off.
        toggleableImpl(
            Modifier,
            ToggleableState(value),
            interactionSource,
            indication,
            enabled,
            role
        ) {
            // The click reports the opposite of the current value, so a false switch calls
            // onValueChange(true); the UI changes only once the caller stores that value and
            // passes it back.
            onValueChange(!value)
        }
    }
}
