package app.ui.companion

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import app.locker.LockerPalette

/**
 * Draws the companion for [stage] and [mood] in [palette] (CompanionCanvas.DrawCompanion holds
 * the body). While [animated] is set the sprite walks and blinks; a change of
 * [tick] or a tap plays the hat burst, and a tap also calls [onAction].
 */
@Composable
fun DrawCompanion(
    stage: CompanionStage,
    mood: MascotMood,
    palette: LockerPalette,
    modifier: Modifier = Modifier,
    species: CompanionSpecies = CompanionSpecies.DEFAULT,
    growth: Float = 0f,
    accessory: Accessory? = null,
    animated: Boolean = true,
    tick: Int = 0,
    onAction: () -> Unit = NoOp,
) {
    CompanionCanvas.DrawCompanion(stage, mood, palette, modifier, species, growth, accessory, animated, tick, onAction, currentComposer, 0, 0)
}

/** Draws the accessories' cells onto the sprite grid. */
object CompanionPixels {
    /**
     * Fills cell ([x], [y]) of the 16x16 grid with [token]'s colour. Cells at or above the ears
     * move down one row while the ears are dropped, as the body's cells do.
     */
    fun draw(
        noEars: Boolean,
        species: CompanionSpecies,
        scope: DrawScope,
        colors: (Char) -> Color,
        originX: Float,
        px: Float,
        originY: Float,
        x: Int,
        y: Int,
        token: Char,
    ) {
        if (x < 0 || x >= 16 || y < 0 || y >= 16) return
        val row = if (noEars && y <= species.earRow) y + 1 else y
        scope.drawRect(
            color = colors(token),
            topLeft = androidx.compose.ui.geometry.Offset(originX + x * px, originY + row * px),
            size = androidx.compose.ui.geometry.Size(px, px),
        )
    }
}

/** The chosen accessory, updated whenever the stored preference changes. */
@Composable
fun rememberCompanionAccessory(): Accessory? {
    val context = LocalContext.current
    val preferences = remember(context) { context.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE) }
    val accessory = remember { mutableStateOf(Accessory.findAccessory(preferences.getString("companion_accessory", null))) }
    DisposableEffect(preferences) {
        val listener = PreferenceStateListener(accessory, 0)
        preferences.registerOnSharedPreferenceChangeListener(listener)
        PreferenceListenerHandle(preferences, listener, 0)
    }
    return accessory.value
}
