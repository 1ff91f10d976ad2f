/*
 * Bold stop-button label for zen mode, read from a string resource; the RowScope receiver limits
 * its use to row content such as button slots.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.astra.distractionblocker.R

@Composable
internal fun RowScope.ZenActiveButtonLabel() {
    Text(
        text = stringResource(R.string.zen_anticheat_stop_btn),
        fontWeight = FontWeight.Bold
    )
}
