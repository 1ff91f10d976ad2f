package app.locker

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.layout.ColumnScopeModifiers
import com.astra.distractionblocker.R

/**
 * The label comes from a string resource, so it follows the device locale.
 */
internal class UnlockButtonLambda {
    @Composable
    fun invoke(m: ColumnScopeModifiers) {
        Text(
            stringResource(R.string.locker_btn_unlock),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
