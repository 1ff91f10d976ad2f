package overlay

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.astra.distractionblocker.R

/**
 * One breath: the companion grows for four seconds while "breathe in" shows, shrinks back for
 * four seconds with "breathe out", then the latest done callback runs.
 */
suspend fun runBreathingCycle(
    breathAnim: Animatable<Float, AnimationVector1D>,
    showInhale: MutableState<Boolean>,
    currentDone: State<() -> Unit>,
) {
    showInhale.value = true
    breathAnim.animateTo(1.15f, tween(4000, easing = FastOutSlowInEasing))
    showInhale.value = false
    breathAnim.animateTo(1f, tween(4000, easing = FastOutSlowInEasing))
    currentDone.value()
}

/** The prompt above the breathing companion, naming the app about to open. */
@Composable
fun BreathingPromptContent(colorScheme: ColorScheme, appName: String) {
    Text(
        text = stringResource(R.string.overlay_breathe_prompt, appName),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        textAlign = TextAlign.Center,
        color = colorScheme.onSurface,
        style = MaterialTheme.typography.bodyLarge,
    )
}
