/*
 * Renders the anticheat burn button's label as bold localized text, leaving the button itself to
 * the caller.
 */
package app.zen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.astra.distractionblocker.R

@Composable
fun ZenAnticheatBurnButton() {
    Text(
        stringResource(R.string.zen_anticheat_burn_btn),
        fontWeight = FontWeight.Bold
    )
}
