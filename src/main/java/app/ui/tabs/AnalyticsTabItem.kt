/*
 * Wraps the bento card body in a full-width surface with 28dp rounded corners, the theme surface
 * colour and no elevation, passing the colour scheme and detox time through unchanged.
 */
package app.ui.tabs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.AnalyticsTabItem(colorScheme: ColorScheme, detoxTime: String) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
        color = colorScheme.surface,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
    ) {
        // The call's result is itself invoked, so the card body is whatever the function returned
        // by BentoCardContent emits.
        BentoCardContent(
            colorScheme = colorScheme,
            detoxTime = detoxTime
        )()
    }
}
