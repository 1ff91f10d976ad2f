/*
 * Calls SpeciesPicker with an explicit composer by wrapping it in a composable lambda and invoking
 * that lambda's two-argument form.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.companion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.locker.LockerPalette

/** SpeciesPicker called with its composer (a restart lambda's call). */
fun SpeciesPicker(palette: LockerPalette, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
    // A composable lambda takes the composer and changed flags as extra parameters at runtime, so
    // the cast below can hand them over.
    val body: @Composable () -> Unit = { SpeciesPicker(palette, modifier) }
    (body as (Composer, Int) -> Unit)(composer, changed)
}
