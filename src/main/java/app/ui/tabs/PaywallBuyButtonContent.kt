/*
 * Shows the bold buy-button label: the purchase string filled with the product's formattedPrice,
 * or the price-unavailable string when there is no product.
 */
package app.ui.tabs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.billing.ProductPrice
import com.astra.distractionblocker.R

@Composable
fun PaywallBuyButtonContent(product: ProductPrice?) {
    // stringResource returns a non-null String, so the elvis fallback applies only when product is
    // null.
    Text(
        text = product?.let { stringResource(R.string.paywall_buy_pro, it.formattedPrice) } ?: stringResource(R.string.paywall_price_unavailable),
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp
    )
}
