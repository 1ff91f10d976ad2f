package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Padding and spacer calls that the shrinker merged into one class. Dp values come as floats
 * (Java) or as Dp (Kotlin). In the masked forms a set bit takes the default (0dp) for that value.
 */
object b_2 {

    private val spacer: @Composable (Modifier) -> Unit = { Spacer(it) }

    /** A spacer with the given modifier, composed with the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier, composer: Composer, changed: Int) {
        // A composable lambda with parameters is one ComposableLambda object, which Kotlin's cast to a
        // function of three arguments rejects; the spacer is composed through a lambda without them.
        val body: @Composable () -> Unit = { spacer(modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The same padding on all four sides. */
    @JvmStatic
    fun n(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    @JvmName("nDp")
    fun n(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    /** Horizontal and vertical padding. */
    @JvmStatic
    fun o(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Horizontal and vertical padding; bit 1 of [defaults] zeroes horizontal, bit 2 vertical. */
    @JvmStatic
    fun p(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp
        )

    /** Padding per side; bits 1, 2, 4 and 8 of [defaults] zero start, top, end and bottom. */
    @JvmStatic
    fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp
        )

    /** Padding given as padding values. */
    @JvmStatic
    fun m(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** Padding values; bit 1 of [defaults] zeroes horizontal, bit 2 vertical. */
    @JvmStatic
    fun a(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
        PaddingValues(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp
        )

    @JvmStatic
    @JvmName("aDp")
    fun a(horizontal: Float, vertical: Dp, defaults: Int): PaddingValues = a(horizontal, vertical.value, defaults)
}
