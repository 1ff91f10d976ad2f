package y

import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

/**
 * The state of a text field: d applies edit commands to its value, e is the input session while
 * the keyboard is attached, t is told of each new value and u of each IME action.
 */
class c3_2(
    @JvmField val d: EditProcessor,
    @JvmField var t: (TextFieldValue) -> Unit,
    @JvmField var u: (ImeAction) -> Unit,
) {
    @JvmField
    var e: TextInputSession? = null
}
