package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Foundation calls that the shrinker merged into one class: borders, backgrounds, a canvas and
 * vertical scrolling. Colors come as their packed long values, dp values as floats.
 */
object a_2 {

    private val rememberScroll: @Composable () -> ScrollState = { rememberScrollState() }

    /** A border stroke of the given width and color. */
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    @JvmStatic
    @JvmName("aColor")
    fun a(width: Float, color: Color): BorderStroke = BorderStroke(width.dp, color)

    /** A canvas that draws with [onDraw]. */
    @JvmStatic
    @Composable
    fun b(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
        Canvas(modifier, onDraw)
    }

    /** A background of the given color in the given shape. */
    @JvmStatic
    fun c(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    @JvmName("cColor")
    fun c(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** A background of the given color. */
    @JvmStatic
    fun d(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    @JvmStatic
    @JvmName("dColor")
    fun d(modifier: Modifier, color: Color): Modifier = modifier.background(color)

    /** A scroll state starting at 0, remembered across recompositions and saved state. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(composer: Composer): ScrollState = (rememberScroll as (Composer, Int) -> ScrollState)(composer, 0)

    /** Vertical scrolling by [state]. */
    @JvmStatic
    fun i(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
