/*
 * Supplies a fixed 14dp vertical gap as a lazy-list item lambda, held once in an object so every
 * caller shares it.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AnalyticsTabSpacer {
    val instance: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(14.dp))
    }
}
