/*
 * Shows a bold price label in a row-scoped slot.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R
import androidx.compose.ui.res.stringResource

internal class PriceButtonLabel(private val text: String?) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // A null text falls back to the localized price-unavailable string, so the label still has
        // text when no price is given.
        Text(
            text ?: stringResource(R.string.paywall_price_unavailable),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
