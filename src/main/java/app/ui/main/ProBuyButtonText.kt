/*
 * Draws the pro purchase button label in 15sp bold. A non-null price is inserted into the buy
 * string, and a null price falls back to the unavailable message.
 */
package app.ui.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.astra.distractionblocker.R


class ProBuyButtonText(
    private val formattedPrice: String?,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(a: RowScope) {
        // let runs only for a non-null price, so label is null exactly when formattedPrice is
        // null.
        val label = formattedPrice?.let { stringResource(R.string.paywall_buy_pro, it) }
        val priceOrFallback: String = label
            ?: stringResource(R.string.paywall_price_unavailable)

        Text(priceOrFallback, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}
