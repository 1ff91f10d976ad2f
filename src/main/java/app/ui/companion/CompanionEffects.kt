package app.ui.companion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/** The effects and the tap handler that CompanionCanvas.DrawCompanion starts. */
object CompanionEffects {
    /** Counts the walk frames while [animated]. */
    @JvmStatic
    fun frameLoop(animated: Boolean, frame: MutableIntState): suspend CoroutineScope.() -> Unit = {
        CounterLoop(animated, frame)
    }

    /** Blinks now and then while [animated]. */
    @JvmStatic
    fun idleLoop(animated: Boolean, blink: Animatable<Float, AnimationVector1D>): suspend CoroutineScope.() -> Unit = {
        PulseAnimation(animated, blink)
    }

    /** Plays the hat burst after a tap or a change of tick. */
    @JvmStatic
    fun reaction(tick: Int, burst: Animatable<Float, AnimationVector1D>, taps: MutableIntState): suspend CoroutineScope.() -> Unit = {
        CompanionPulseEffect(tick, burst, taps)()
    }

    /** Counts the tap first, so the reaction already sees it, then calls [onAction]. */
    @JvmStatic
    fun onTap(onAction: () -> Unit, taps: MutableIntState): () -> Unit = {
        taps.intValue = taps.intValue + 1
        onAction()
    }

    /** Makes the drawing tappable, without a ripple. */
    @JvmStatic
    fun tappable(modifier: Modifier, interactionSource: InteractionSource, onTap: () -> Unit): Modifier =
        modifier.clickable(interactionSource as MutableInteractionSource, indication = null, onClick = onTap)
}
