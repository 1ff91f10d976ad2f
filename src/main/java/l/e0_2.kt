package l

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** An animation easing. */
object e0_2 {

    /** Constant speed. */
    @JvmField
    val d: Easing = LinearEasing
}
