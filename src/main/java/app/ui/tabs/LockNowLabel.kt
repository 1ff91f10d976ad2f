/*
 * Draws the lock-now string as 13sp bold text. It is an operator invoke extension on RowScope, so
 * it can only be called where a RowScope receiver is in scope.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

internal object LockNowLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            stringResource(R.string.tracker_lock_now),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
