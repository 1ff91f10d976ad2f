@file:Suppress("UNCHECKED_CAST")

package app.content

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A box with [modifier] around [content], called with its composer (a restart lambda's call). */
fun ContentBox(modifier: Modifier, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = { Box(modifier) { content(currentComposer, 0) } }
    (body as (Composer, Int) -> Unit)(composer, changed)
}
