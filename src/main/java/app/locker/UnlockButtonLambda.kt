/*
 * Draws the bold, 14sp unlock label, and the companion wraps it as a RowScope lambda that fits a
 * button's content slot.
 */
package app.locker

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.RowScope
import com.astra.distractionblocker.R

internal class UnlockButtonLambda {
    @Composable
    fun invoke(scope: RowScope) {
        Text(
            stringResource(R.string.locker_btn_unlock),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }

    companion object {
        /** The label as a button's content. */
        @JvmField
        val content: @Composable RowScope.() -> Unit = { UnlockButtonLambda().invoke(this) }
    }
}
