/*
 * Uses the same cancel string and semi-bold weight as ZenWarningCancelTextButton, so the two
 * composables draw identical text.
 */
package app.zen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.astra.distractionblocker.R

@Composable
fun ZenWarningCancelTextButtonAlt() {
    Text(
        stringResource(R.string.zen_warning_cancel),
        fontWeight = FontWeight.SemiBold
    )
}
