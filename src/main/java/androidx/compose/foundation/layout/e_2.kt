package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size modifiers that the shrinker merged into one class. Each dp size is taken as a Dp from
 * Kotlin and as its float value from Java.
 */
object e_2 {

    /** Fills the whole available size. */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** Fills [fraction] of the available width. */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Exact height in dp. */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    @JvmName("eDp")
    fun e(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    /** Exact width and height in dp. */
    @JvmStatic
    fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    @JvmName("nDp")
    fun n(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    /** Exact width in dp. */
    @JvmStatic
    fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    @JvmName("qDp")
    fun q(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    /** Height of the content, centered vertically in the space given. */
    @JvmStatic
    fun s(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** Size of the content, centered in the space given. */
    @JvmStatic
    fun u(modifier: Modifier): Modifier = modifier.wrapContentSize()
}
