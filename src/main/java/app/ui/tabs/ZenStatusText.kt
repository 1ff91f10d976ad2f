/*
 * Shows a single-line bold status chip for the zen state, choosing both the localized text and the
 * colour from state.isActive.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.zen.ZenState
import com.astra.distractionblocker.R

internal class ZenStatusText(private val state: ZenState, private val colorScheme: ColorScheme) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // An active state uses the error colour with the active string. An inactive state uses
        // onSurfaceVariant with the inactive string. softWrap false with maxLines 1 keeps the
        // label on one line instead of letting it wrap in a narrow parent.
        Text(
            if (state.isActive) stringResource(R.string.zen_status_active) else stringResource(R.string.zen_status_inactive),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp),
            color = if (state.isActive) colorScheme.error else colorScheme.onSurfaceVariant,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.6.sp,
            softWrap = false, maxLines = 1
        )
    }
}
