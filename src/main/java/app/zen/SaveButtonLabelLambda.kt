package app.zen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.RowScope
import com.astra.distractionblocker.R

object SaveButtonLabelLambda {
    /**
     * The RowScope receiver limits calls to a button's content slot. The body never uses the
     * receiver.
     */
    val SaveLabel: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.zen_schedule_save),
            fontWeight = FontWeight.Bold,
            fontSize = 15.sp
        )
    }
}
