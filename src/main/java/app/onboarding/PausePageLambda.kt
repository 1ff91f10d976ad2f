/*
 * Builds the pause page as a composable lambda on ColumnScope. An infinite transition makes the
 * scale breathe between 1 and 1.15 while a coroutine flips an inhale/exhale flag. The companion
 * drawing is wrapped in a 180dp box scaled by the breath, and the cue text below it picks its
 * string from the flag. The page ends with a shared title and body.
 */
package app.onboarding

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.locker.LockerPalette
import app.ui.companion.DrawCompanion
import app.ui.companion.CompanionStage
import app.ui.companion.MascotMood
import app.ui.companion.rememberCompanionSpecies
import com.astra.distractionblocker.R

object PausePageLambda {
    @JvmField
    val instance: @Composable ColumnScope.() -> Unit = {
        // Slow breathing: the scale goes from 1 to 1.15 and back, 4 seconds each way.
        val breath by rememberInfiniteTransition(label = "breath").animateFloat(
            initialValue = 1f,
            targetValue = 1.15f,
            animationSpec = infiniteRepeatable(
                tween<Float>(durationMillis = 4000, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse,
            ),
            label = "breathScale",
        )
        // The inhale/exhale cue flips every 4 seconds, in step with the breathing.
        var inhale by remember { mutableStateOf(true) }
        LaunchedEffect(Unit) {
            // LaunchedEffect keyed on Unit starts this loop once per entry into the composition
            // and does not restart it on recomposition. When the page leaves the composition, the
            // coroutine is cancelled at the suspended delay, which is what ends the otherwise
            // endless loop.
            while (true) {
                // The 4000ms delay matches the tween duration. Each flip of the cue therefore
                // comes after one half of the breath cycle.
                kotlinx.coroutines.delay(4000L)
                // Writing the state-backed flag triggers recomposition of the readers, so the cue
                // text switches between the inhale and exhale strings. Meanwhile the scale
                // modifier only draws the box larger, up to 207dp at 1.15 × 180, without changing
                // the space the layout gives it.
                inhale = !inhale
            }
        }

        Box(
            modifier = Modifier
                .size(180.dp)
                .scale(breath),
            contentAlignment = Alignment.Center,
        ) {
            // The companion as a curious hatchling, scaled with the breath.
            DrawCompanion(                    stage = CompanionStage.HATCHLING,
                mood = MascotMood.CURIOUS,
                palette = LockerPalette.classic,
                modifier = Modifier.fillMaxSize(),
                species = rememberCompanionSpecies(),
            )
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(if (inhale) R.string.onboarding_pause_inhale else R.string.onboarding_pause_exhale),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(20.dp))
        OnboardingStoryPages.pageTitle(R.string.onboarding_pause_title, currentComposer, 0)
        Spacer(Modifier.height(12.dp))
        OnboardingStoryPages.pageBody(R.string.onboarding_pause_subtitle, currentComposer, 0)
    }
}
