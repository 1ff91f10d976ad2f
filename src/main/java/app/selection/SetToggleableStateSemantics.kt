package app.selection

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

/**
 * Publishes the captured state as the node's toggleable state semantics.
 */
class SetToggleableStateSemantics(private val state: ToggleableState) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.toggleableState = state
    }
}
