/*
 * Renders the unlock-with-Pro label as bold localized text, leaving the surrounding button to the
 * caller.
 */
package app.zen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.astra.distractionblocker.R

@Composable
fun ZenUnlockWithProButton() {
    Text(
        stringResource(R.string.zen_unlock_with_pro),
        fontWeight = FontWeight.Bold
    )
}
