/*
 * Renders the warning's cancel label as semi-bold localized text; the clickable wrapper around it
 * is supplied by the caller.
 */
package app.zen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.astra.distractionblocker.R

@Composable
fun ZenWarningCancelTextButton() {
    Text(
        stringResource(R.string.zen_warning_cancel),
        fontWeight = FontWeight.SemiBold
    )
}
