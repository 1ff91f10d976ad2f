package overlay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.astra.distractionblocker.R

/** The budget page's card: the used-up title and text for the target app. */
class BudgetOverlayCardContent(
    private val colorScheme: ColorScheme,
    private val targetAppName: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BudgetOverlayBodyContent(colorScheme, targetAppName).Content()
    }
}

/** The close button's label on the budget page. */
object CloseAppButtonLabel : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text(stringResource(R.string.zen_close_app), fontWeight = FontWeight.SemiBold)
    }
}

/** The "use a pass" button's label on the budget page, with the passes left. */
class UsePassButtonLabel(
    private val passCount: Int,
    private val colorScheme: ColorScheme
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text(
            pluralStringResource(R.plurals.overlay_skip_link, passCount, passCount),
            color = colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/** The skip-pass dialog's skip button label. */
object SkipAdButtonLabel : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text("Skip this ad", maxLines = 1, fontWeight = FontWeight.Bold)
    }
}

/** The skip-pass dialog's buy button label. */
object BuyTokensButtonLabel : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text("Buy tokens", maxLines = 1, fontWeight = FontWeight.Bold)
    }
}
