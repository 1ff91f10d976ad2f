package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The second onboarding page layout (restarted by ComposableLambdaWrapper mode 0): like
 * pageFrame, a column 28dp in from the sides, but with its content centred vertically, as the
 * accessibility page lays itself out.
 */
@Suppress("UNCHECKED_CAST")
fun centeredPageFrame(content: (Any?, Composer, Int) -> Unit, composer: Composer, changed: Int) {
    val frame: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 28.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The content is the compiled form of a ColumnScope lambda: scope, composer, flags (6: the
            // scope is static).
            content(this, currentComposer, 6)
        }
    }
    (frame as (Composer, Int) -> Unit)(composer, changed)
}
