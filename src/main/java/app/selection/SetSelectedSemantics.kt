/*
 * Semantics block that writes the captured selected flag into a node, so accessibility services
 * can report it.
 */
package app.selection

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class SetSelectedSemantics(val selected: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selected = this.selected
    }
}
