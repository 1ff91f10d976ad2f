package app.ui.tabs

import app.billing.ProductPrice
import java.text.NumberFormat
import java.util.Currency

/**
 * Price of one pass in a pack of [passCount], formatted in the product's currency;
 * null when the price is unknown.
 */
fun pricePerPass(price: ProductPrice?, passCount: Int): String? {
    if (price == null || passCount <= 0) return null
    return try {
        val format = NumberFormat.getCurrencyInstance()
        format.currency = Currency.getInstance(price.currencyCode)
        format.format(price.priceMicros / 1_000_000.0 / passCount)
    } catch (e: IllegalArgumentException) {
        null
    }
}
