/*
 * Draws a full-width rounded card holding one centred line of localized text, meant to be placed
 * as a lazy-list item. All colours come from the ColorScheme given at construction, so the card
 * follows whatever scheme the caller passes in.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

class EmptyHistoryCard(
    private val colorScheme: ColorScheme
) {
    /**
     * Declared as an invoke extension on LazyItemScope, so it can only be called with a
     * LazyItemScope receiver, such as from inside an item block of a lazy list.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Surface(
            modifier = Modifier.fillMaxWidth(1.0f),
            shape = RoundedCornerShape(28.dp),
            color = colorScheme.surface
        ) {
            // The 28dp padding is applied inside the surface, which keeps the text clear of the
            // 28dp rounded corners.
            Box(
                modifier = Modifier.fillMaxWidth(1.0f).padding(28.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.activity_empty_history),
                    color = colorScheme.onSurfaceVariant,
                    fontSize = 14.sp
                )
            }
        }
    }
}
