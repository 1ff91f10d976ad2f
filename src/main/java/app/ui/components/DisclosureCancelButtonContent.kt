/*
 * Renders the accessibility disclosure dialog's cancel label as a RowScope content function, so
 * DisclosureDialogContent can hand an instance to TextButton; the label takes the onSurfaceVariant
 * color of whichever color scheme the caller passes in.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

internal class DisclosureCancelButtonContent(
    private val colorScheme: ColorScheme
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(
        textButtonScope: RowScope
    ) {
        Text(
            stringResource(R.string.perm_accessibility_disclosure_cancel),
            color = colorScheme.onSurfaceVariant,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
