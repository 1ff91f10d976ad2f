/*
 * Chooses the purchase button's text from a nullable product price: a formatted supporter price,
 * or an unavailable message.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.billing.ProductPrice
import com.astra.distractionblocker.R

/**
 * Paywall button label composable - shows price when loaded, fallback otherwise.
 */
internal class PaywallButtonLabel(private val product: ProductPrice?) {
    @Composable fun RowScope.Content() {
        // The let branch runs only for a non-null product and inserts its formattedPrice into the
        // supporter string. A null product falls through the elvis to the unavailable string.
        Text(
            text = product?.let { stringResource(R.string.paywall_buy_supporter, it.formattedPrice) }
                ?: stringResource(R.string.paywall_price_unavailable),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
