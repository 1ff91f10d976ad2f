package app.zen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.layout.ColumnScopeModifiers
import com.astra.distractionblocker.R

object SaveButtonLabelLambda {
    /**
     * The ColumnScopeModifiers receiver limits calls to that scope. The body never uses the
     * receiver.
     */
    val SaveLabel: @Composable ColumnScopeModifiers.() -> Unit = {
        Text(
            stringResource(R.string.zen_schedule_save),
            fontWeight = FontWeight.Bold,
            fontSize = 15.sp
        )
    }
}
