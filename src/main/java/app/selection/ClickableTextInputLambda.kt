/*
 * One callback class serves two unrelated roles chosen by kind, and its constructor slots change
 * meaning with it. For kind 0 they are the inspector properties of a selectable modifier. For any
 * other kind, selected and enabled gate an edit, and role holds the LegacyTextFieldState whose
 * text is replaced.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.selection

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextFieldValue


import androidx.compose.foundation.text.LegacyTextFieldState

/**
 * Kind 0: debug inspector info of a selectable modifier without an interaction source.
 * Any other kind: replaces the whole text of a text field state and returns whether it did so.
 */
class ClickableTextInputLambda(
    private val selected: Boolean,
    private val enabled: Boolean,
    private val role: Any?,
    private val onClick: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val info = argument as InspectorInfo
                info.name = "selectable"
                info.properties["selected"] = selected
                info.properties["enabled"] = enabled
                info.properties["role"] = role
                info.properties["onClick"] = onClick
                return Unit
            }
            else -> {
                val text = argument as AnnotatedString
                // Refuses the replacement when selected is true or enabled is false, returning
                // false so the caller knows nothing changed.
                if (selected || !enabled) return false
                val state = role as LegacyTextFieldState
                val session = state.inputSession
                val onValueChange = state.onValueChange
                if (session != null) {
                    // With an active input session, the edit goes through the edit processor:
                    // delete everything, then commit the new text with cursor position 1, which
                    // places the cursor after it. The result is pushed to the session and then
                    // reported.
                    val newState = state.processor.apply(
                        listOf<EditCommand>(DeleteAllCommand(), CommitTextCommand(text, 1))
                    )
                    session.updateState(null, newState)
                    onValueChange.invoke(newState)
                } else {
                    // Without a session only a new value is reported, with the cursor collapsed at
                    // the end; for the text "abc" the selection is TextRange(3).
                    onValueChange.invoke(
                        TextFieldValue(
                            text = text.text,
                            selection = TextRange(text.text.length)
                        )
                    )
                }
                return true
            }
        }
    }
}
