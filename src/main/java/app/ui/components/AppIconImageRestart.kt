/*
 * Calls AppIconImage with an explicit composer by wrapping it in a composable lambda and invoking
 * that lambda's two-argument form.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** AppIconImage called with its composer (a restart lambda's call). */
fun AppIconImage(packageName: String, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
    // The cast works because a composable lambda receives the composer and changed flags as extra
    // parameters at runtime.
    val body: @Composable () -> Unit = { AppIconImage(packageName, modifier) }
    (body as (Composer, Int) -> Unit)(composer, changed)
}
