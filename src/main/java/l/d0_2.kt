package l

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** An animation easing. */
object d0_2 {

    /** Speeds up and slows down smoothly. */
    @JvmField
    val a: Easing = FastOutSlowInEasing
}
