package app.ui.companion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay
import kotlin.random.Random

suspend fun PulseAnimation(pulsing: Boolean, animatable: Animatable<Float, AnimationVector1D>) {
    while (pulsing) {
        // Wait a random interval before the next pulse
        val ms = Random.nextLong(2_000L, 6_000L)
        delay(ms)

        // Pulse up and back down
        animatable.animateTo(1f, tween(70))
        // Two 70 ms tweens make a 140 ms pulse, ending at 0 so the next starts from rest.
        animatable.animateTo(0f, tween(70))
    }
}
