/*
 * Supplies the bold text for the unlock-pro button as a callable object, invoked inside a
 * composable with the button's RowScope.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

/** Content of the "unlock pro" button. */
object UnlockProButtonLabel {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The fixed 14sp bold overrides the size and weight of the surrounding text style.
        Text(
            text = stringResource(R.string.insights_btn_unlock_pro),
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp
        )
    }
}
