/*
 * Fills debug inspector data for the selection modifiers. The same constructor slots are published
 * under different property names by kind: for the toggleable form, selected becomes value and
 * onClick becomes onValueChange. SelectableModifiers.selectable passes kind 0 and
 * ToggleableModifiers.toggleable passes 1.
 */
package app.selection

import androidx.compose.foundation.Indication
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role


import androidx.compose.foundation.interaction.MutableInteractionSource

/** Debug inspector info of a selectable (kind 0) or toggleable (any other kind) modifier. */
class SelectableInspectorInfo(
    private val selected: Boolean,
    private val interactionSource: MutableInteractionSource?,
    private val indication: Indication?,
    private val enabled: Boolean,
    private val role: Role?,
    private val onClick: Function<*>,
    private val kind: Int
) : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        when (kind) {
            0 -> {
                // Property keys mirror the selectable modifier's parameter names, which is what
                // inspection tools display.
                info.name = "selectable"
                with(info.properties) {
                    set("selected", selected)
                    set("interactionSource", interactionSource)
                    set("indication", indication)
                    set("enabled", enabled)
                    set("role", role)
                    set("onClick", onClick)
                }
            }
            else -> {
                // Here onClick holds the (Boolean) -> Unit value-change callback; typing the field
                // as Function<*> lets both forms share it.
                info.name = "toggleable"
                with(info.properties) {
                    set("value", selected)
                    set("interactionSource", interactionSource)
                    set("indication", indication)
                    set("enabled", enabled)
                    set("role", role)
                    set("onValueChange", onClick)
                }
            }
        }
    }
}
