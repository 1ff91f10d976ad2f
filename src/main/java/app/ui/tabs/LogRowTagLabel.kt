/*
 * Draws a log row's status tag as a callable object: the caller supplies two flags and a color
 * scheme, and invoking it inside a composable emits one bold, centered, single-line Text whose
 * label and color follow the same flag priority.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

/** Single-line status tag shown on a log row: closed, pass used or unlocked. */
class LogRowTagLabel(
    private val closed: Boolean,
    private val passUsed: Boolean,
    private val colors: ColorScheme
) {
    @Composable
    operator fun invoke() {
        // Closed wins over passUsed, so both true still reads as closed; the unlocked label
        // appears only when both flags are false.
        val tag = when {
            closed -> stringResource(R.string.tag_closed)
            passUsed -> stringResource(R.string.tag_pass_used)
            else -> stringResource(R.string.tag_unlocked)
        }
        // The same branch order as the label keeps text and color paired, e.g. passUsed alone
        // gives the pass-used string on onPrimary.
        val fg = when {
            closed -> colors.onSurfaceVariant
            passUsed -> colors.onPrimary
            else -> colors.onSurface
        }
        Text(
            text = tag,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.5.dp),
            textAlign = TextAlign.Center,
            color = fg,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false
        )
    }
}
