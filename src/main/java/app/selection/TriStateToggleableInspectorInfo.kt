/*
 * Fills a Compose InspectorInfo for a tri-state toggleable modifier. Layout inspection tools then
 * show the modifier's name and the six values it was built with, each under its parameter name.
 */
package app.selection

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState

/** Debug inspector info of a tri-state toggleable modifier. */
class TriStateToggleableInspectorInfo(
    private val state: ToggleableState,
    private val enabled: Boolean,
    private val role: Role?,
    private val interactionSource: Any?,
    private val indication: Any?,
    private val onClick: () -> Unit
) : (InspectorInfo) -> Unit {

    override fun invoke(info: InspectorInfo) {
        info.name = "triStateToggleable"
        info.properties["state"] = state
        info.properties["enabled"] = enabled
        info.properties["role"] = role
        info.properties["interactionSource"] = interactionSource
        info.properties["indication"] = indication
        // onClick is stored as the lambda object itself; invoke never calls it.
        info.properties["onClick"] = onClick
    }
}
