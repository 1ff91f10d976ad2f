/*
 * Adds a fixed 16dp vertical gap as a lazy-list item. The scope parameter is accepted but never
 * used.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SpacerItemContent {

    @Composable
    fun invoke(scope: LazyItemScope) {
        Spacer(Modifier.height(16.dp))
    }

}
