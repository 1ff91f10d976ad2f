/*
 * Immutable price of one product as reported by Play Billing, compared and hashed by all three of
 * its fields.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class ProductPrice {
    public final String formattedPrice;
    /**
     * Price in millionths of the currency unit; for example, 4.99 is stored as 4990000.
     */
    public final long priceMicros;
    public final String currencyCode;

    /**
     * The arguments come in the order formatted, currency, micros, which differs from the field
     * order, so callers must keep them straight.
     */
    public ProductPrice(String formattedPrice, String currencyCode, long priceMicros) {
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductPrice)) {
            return false;
        }
        ProductPrice productPrice = (ProductPrice) other;
        if (!Intrinsics.areEqual(this.formattedPrice, productPrice.formattedPrice) || this.priceMicros != productPrice.priceMicros || !Intrinsics.areEqual(this.currencyCode, productPrice.currencyCode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields as (formatted·31 + micros)·31 + currency, covering the same fields
        // that equals compares.
        return this.currencyCode.hashCode() + ((Long.hashCode(this.priceMicros) + (this.formattedPrice.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "ProductPrice(formatted=" + this.formattedPrice + ", micros=" + this.priceMicros + ", currencyCode=" + this.currencyCode + ")";
    }
}
