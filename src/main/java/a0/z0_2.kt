package a0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The selection manager of a text field: [d] its state (text and layout), [o] the handle being
 * dragged, [b] the offset mapping of its visual transformation, [i] the drag position, [k] the value.
 */
class z0_2 {
    /** The text ([a]) and layout ([d]) of the field. */
    class FieldState(@JvmField val a: TextHolder?, private val layout: LayoutHolder?) {
        fun d(): LayoutHolder? = layout
    }

    /** The field's (transformed) text. */
    class TextHolder(@JvmField val a: AnnotatedString)

    /** The field's text layout [a]; [d] maps a position in the field to one in the text. */
    class LayoutHolder(@JvmField val a: TextLayoutResult, private val innerOffset: Offset) {
        fun d(position: Offset): Offset = position - innerOffset
    }

    @JvmField
    var d: FieldState? = null

    @JvmField
    val o: MutableState<y.b1_2?> = mutableStateOf(null)

    @JvmField
    var b: OffsetMapping = OffsetMapping.Identity

    @JvmField
    var value: TextFieldValue = TextFieldValue()

    var dragPosition: Offset? = null

    fun i(): Offset? = dragPosition

    fun k(): TextFieldValue = value
}
