/*
 * Renders the localized grant label in bold 13 sp text. Because invoke is an extension on
 * RowScope, it can only be called inside a Row-scoped block, such as button content.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

object GrantButtonLabel {

    @Composable
    operator fun RowScope.invoke() {

        Text(
            text = stringResource(R.string.perm_status_grant),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
