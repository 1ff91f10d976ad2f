/*
 * Shows the pass balance as a row, with a small label stacked over the token count on the left
 * and, when the count is zero or below, an error pill on the right.
 */
package overlay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * tokenCount drives the plural form, the text color and whether the pill appears; negative values
 * are treated the same as zero.
 */
class PassBalanceRow(
    private val tokenCount: Int,
    private val colorScheme: ColorScheme
) {
    @Composable
    fun Content() {
        // SpaceBetween pushes the label column to the start and the pill to the end; when there is
        // no pill, the column sits alone at the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(
                    stringResource(R.string.pass_dialog_balance_label),
                    style = MaterialTheme.typography.bodyMedium,
                    color = colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
                Spacer(Modifier.height(2.dp))
                // The count is passed twice, once as the quantity that picks the plural form and
                // once as the format argument. For example, 3 selects the plural text and also
                // prints 3 in it.
                Text(
                    pluralStringResource(R.plurals.pass_dialog_tokens_count, tokenCount, tokenCount),
                    color = if (tokenCount > 0) colorScheme.onSurface
                    else colorScheme.error,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
            }
            if (tokenCount <= 0) {
                // RoundedCornerShape(50) rounds each corner by half the size, which gives a
                // capsule, and the background is the error color at 12% alpha.
                Surface(
                    shape = RoundedCornerShape(50),
                    color = colorScheme.error.copy(alpha = 0.12f)
                ) {
                    // The trailing () invokes the newly built EmptyPassErrorText object, so its
                    // content renders inside the Surface.
                    EmptyPassErrorText(colorScheme)()
                }
            }
        }
    }
}
