/*
 * Builds the companion views for a blocking overlay: a row with the companion beside a speech
 * bubble, and a breathing step where the companion scales in time with a breathing prompt. Both
 * composables pick the mood from the close-request count, read palette, species and accessory from
 * remembered helpers, and hand everything to DrawCompanion. The palette and the companion name are
 * read from the "dopamine_prefs" shared preferences. In the breathing step, one coroutine drives
 * an animatable scale and an inhale flag, and the layout reads them back.
 */
package overlay

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.core.DependencyProvider
import app.locker.LockerPalette
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui.companion.DrawCompanion
import app.ui.companion.CompanionStage
import app.ui.companion.MascotMood
import app.ui.companion.rememberCompanionSpecies
import app.ui.companion.rememberCompanionAccessory
import app.ui.main.TextButtonContent
import com.astra.distractionblocker.R

/**
 * Puts the companion and a name-plus-bubble column side by side. The caller supplies the bubble
 * text, so this row shows any message it is given.
 */
@Composable
fun OverlayCompanionRow(text: String, stage: CompanionStage, closeRequests: Int) {
    val colors = MaterialTheme.colorScheme

    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // A count of zero or below shows the curious mood. Only a positive count shows the proud
        // one.
        val mood = if (closeRequests > 0) MascotMood.PROUD else MascotMood.CURIOUS
        val currentPalette = rememberPalette()
        val selectedSpecies = rememberCompanionSpecies()
        val accessory = rememberCompanionAccessory()
        // The close-request count is passed as the tick, so each new count reaches DrawCompanion
        // as a changed tick value as well as setting the mood.
        DrawCompanion(
            stage = stage,
            mood = mood,
            palette = currentPalette,
            modifier = Modifier.size(96.dp),
            species = selectedSpecies,
            accessory = accessory,
            tick = closeRequests,
        )
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(12.dp))
        // The weight gives the text column whatever width is left. On a 360dp row, that is 360 -
        // 96 - 12 = 252dp, so long bubble text wraps instead of pushing the companion off screen.
        Column(modifier = Modifier.weight(1f)) {
            // Player-chosen companion name, or the default name when none is set.
            val context = LocalContext.current
            val companionPrefs = context.getSharedPreferences("dopamine_prefs", android.content.Context.MODE_PRIVATE)
            // A blank or whitespace-only stored name is treated like a missing one, so the bubble
            // never shows an empty name line.
            val companionName = companionPrefs.getString("companion_name", null)
                ?.takeIf { !it.isBlank() }
                ?: stringResource(R.string.companion_default_name)
            Text(
                text = companionName,
                color = colors.onSurface,
                style = MaterialTheme.typography.labelLarge,
                fontWeight = FontWeight.Bold,
            )
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(4.dp))
            Surface(shape = RoundedCornerShape(16.dp), color = colors.surface) {
                Text(
                    text = text,
                    color = colors.onSurface,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
                )
            }
        }
    }
}

/**
 * Reads preferences on every composition rather than caching them, so a palette change is picked
 * up the next time a caller recomposes.
 */
@Composable
fun rememberPalette(): LockerPalette {
    // The same file and mode the companion name is read from.
    val sharedPreferences = LocalContext.current.getSharedPreferences("dopamine_prefs", android.content.Context.MODE_PRIVATE)

    // The classic id covers both a missing key (the getString default) and a null returned for the
    // key (the elvis). DependencyProvider therefore always receives a non-null id.
    return DependencyProvider.getLockerPalette(
        sharedPreferences.getString("locker_palette_id", LockerPalette.classic.id)
            ?: LockerPalette.classic.id,
    )
}

/**
 * onDone is handed to the breathing cycle, while onClose is only wired to the button. The step can
 * therefore end either when the cycle finishes or when the user taps.
 */
@Composable
fun BreathingStep(appName: String, stage: CompanionStage, closeRequests: Int, onDone: () -> Unit, onClose: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // A scale of 1f draws the companion at its plain 200dp until the cycle changes the value.
    val breathAnim = remember { Animatable(1f) }
    val showInhale = remember { mutableStateOf(true) }
    // The cycle captures this holder, not the lambda itself, so it calls the latest onDone even if
    // the caller passes a new lambda while the cycle is still running.
    val currentDone = rememberUpdatedState(onDone)

    // The Unit key starts the cycle once when the step enters composition. Recompositions do not
    // restart it, and leaving composition cancels it.
    LaunchedEffect(Unit) {
        runBreathingCycle(breathAnim, showInhale, currentDone)
    }

    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(24.dp))
        Surface(shape = RoundedCornerShape(20.dp), color = colors.surface) {
            BreathingPromptContent(colors, appName)
        }
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(24.dp))
        val mood = if (closeRequests > 0) MascotMood.PROUD else MascotMood.CURIOUS
        val currentPalette = rememberPalette()
        val selectedSpecies = rememberCompanionSpecies()
        val accessory = rememberCompanionAccessory()
        DrawCompanion(
            stage = stage,
            mood = mood,
            palette = currentPalette,
            modifier = Modifier
                .size(200.dp)
                .graphicsLayer { scaleX = breathAnim.value; scaleY = breathAnim.value },
            species = selectedSpecies,
            accessory = accessory,
            tick = closeRequests,
        )
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(24.dp))
        // The label follows the same flag the cycle flips, so the text and the scaling stay in
        // step.
        Text(
            text = if (showInhale.value) stringResource(R.string.overlay_breathe_in) else stringResource(R.string.overlay_breathe_out),
            color = colors.onBackground,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold,
        )
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(24.dp))
        TextButton(onClick = onClose) {
            // TextButtonContent returns a content function, which is called here with the button's
            // RowScope as its receiver.
            TextButtonContent(2, colors)(this)
        }
    }
}
