/*
 * Shows the confirm action's label as bold text taken from the string resources; it is declared on
 * RowScope, so it can be called only from inside a Row such as a button's content.
 */
package app.zen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.astra.distractionblocker.R

@Composable
internal fun RowScope.ConfirmButtonLabel() {
    Text(
        text = stringResource(R.string.zen_warning_confirm),
        fontWeight = FontWeight.Bold
    )
}
