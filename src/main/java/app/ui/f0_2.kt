package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

/** Semantics of a toggleable: its state. [kind] 15 is the toggleable state; no other kind is used. */
class f0_2(private val state: Any?, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.toggleableState = state as ToggleableState
    }
}
