/*
 * Draws the bold, centred palettes tab label, and its colour follows a shared selected-tab state.
 */
package app.locker

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

internal class PalettesTabLambda(
    private val colorScheme: ColorScheme,
    private val selectedTab: MutableIntState
) {
    @Composable
    operator fun invoke() {
        Text(
            stringResource(R.string.locker_tab_palettes),
            modifier = Modifier.padding(vertical = 10.dp),
            color = if (selectedTab.intValue == 0) colorScheme.onPrimary else colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
