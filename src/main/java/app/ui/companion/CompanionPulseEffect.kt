package app.ui.companion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState

/**
 * Suspend body that plays the pulse (snap to 0, animate to 1, snap back to 0)
 * when either count is positive.
 */
class CompanionPulseEffect(
    private val remaining: Int,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val counter: MutableIntState,
) {
    /**
     * Snapping to 0 first restarts the pulse from rest even if a previous run stopped midway; the
     * last snap returns it to rest.
     */
    suspend operator fun invoke() {
        if (counter.intValue > 0 || remaining > 0) {
            animatable.snapTo(0f)
            animatable.animateTo(1f, tween(700, easing = FastOutSlowInEasing))
            animatable.snapTo(0f)
        }
    }
}
