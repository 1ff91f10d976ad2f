package app.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState

import androidx.compose.foundation.Indication

import app.ui.f0_2

import app.ui2.e0_2

import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Modifiers that make a component toggleable and expose its toggle state to accessibility services.
 */
object ToggleableModifiers {

    /**
     * Takes a tri-state so callers can also express an indeterminate toggle.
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
            e0_2(state, enabled, role, interactionSource, indication, onClick)
        } else {
            NoInspectorInfo
        }
    ) {
        androidx.compose.foundation.b_2.b(Modifier, interactionSource, indication, enabled, role, onClick, 8)
            .semantics(properties = f0_2(state, 15))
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
            // Kind 1 selects the toggleable names in the inspector.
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
            // The callback gets the negated current value, so a click on an on toggle reports
            // false.
            onValueChange(!value)
        }
    }
}
