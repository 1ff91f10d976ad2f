/*
 * Supplies the semi-bold, localized label for the add-app dialog's dismiss button, as a composable
 * lambda that runs inside a button's RowScope.
 */
package app.zen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.astra.distractionblocker.R

internal val ZenAddAppDismissText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.zen_add_app_dialog_dismiss), fontWeight = FontWeight.SemiBold)
}
