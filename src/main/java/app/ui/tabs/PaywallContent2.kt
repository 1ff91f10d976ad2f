/*
 * Builds the supporter paywall card as one padded column: a price row, a title and description, a
 * three-item feature list, then an action area chosen by isPurchased. The price row and the
 * purchase button both depend on priceInfo: when it is null, the row shows the unavailable string
 * and the buy button is disabled. The card holds no state of its own and only forwards clicks to
 * the caller's callbacks, so it redraws from the parameters passed on each recomposition.
 */
package app.ui.tabs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.astra.distractionblocker.R
import app.billing.ProductPrice

/**
 * Paywall card. isPurchased swaps the purchase button for the active supporter label. The secondary
 * action appears in either state, but only when onRestoreClick is non-null.
 */
@Composable
internal fun PaywallContent2(
    colorScheme: ColorScheme,
    isPurchased: Boolean,
    priceInfo: ProductPrice?,
    onPurchaseClick: () -> Unit,
    onRestoreClick: (() -> Unit)?
) {
    // The 20dp padding applies to every child, so the full-width rows and buttons below span the
    // card's width minus 40dp.
    Column(
        modifier = Modifier.padding(20.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge Surface sizes to the icon plus its 6dp padding, and the Row sets no
            // spacing, so the badge and the price text sit directly side by side.
            Surface(
                shape = CircleShape,
                color = Color(0xFFFFB84D)
            ) {
                PriceBadgeIcon()
            }
            // Example: a null priceInfo shows the localized unavailable string; otherwise
            // formattedPrice is shown exactly as given, with no formatting here.
            val priceText = priceInfo?.formattedPrice ?: stringResource(R.string.paywall_price_unavailable)
            Text(
                text = priceText,
                style = MaterialTheme.typography.titleLarge,
                color = colorScheme.onSurface,
                fontWeight = FontWeight.Bold
            )
        }

        Spacer(modifier = Modifier.height(10.dp))
        // The explicit fontSize overrides titleMedium's size, while the style's other values still
        // apply.
        Text(
            text = stringResource(R.string.supporter_pack_title),
            style = MaterialTheme.typography.titleMedium,
            color = colorScheme.onSurface,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(R.string.supporter_pack_desc),
            style = MaterialTheme.typography.bodyMedium,
            color = colorScheme.onSurfaceVariant,
            fontSize = 13.sp
        )

        // Feature checklist
        Spacer(modifier = Modifier.height(12.dp))
        // The three feature strings are fixed resources, so adding a feature takes another string
        // and another FeatureCheckRow call.
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            FeatureCheckRow(stringResource(R.string.supporter_pack_feature1))
            FeatureCheckRow(stringResource(R.string.supporter_pack_feature2))
            FeatureCheckRow(stringResource(R.string.supporter_pack_feature3))
        }

        Spacer(modifier = Modifier.height(16.dp))
        // Once purchased, the secondary action ("open the locker") becomes the filled button.
        // Before purchase it is the outlined "preview" under the buy button.
        if (isPurchased) {
            // This branch has no purchase button, so onPurchaseClick can never be invoked once
            // isPurchased is true.
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp),
                    color = colorScheme.surfaceVariant
                ) {
                    Column(horizontalAlignment = Alignment.Start) {
                        SupporterPackLabel(colorScheme)
                    }
                }
                // A null callback hides the button entirely rather than showing one that does
                // nothing.
                if (onRestoreClick != null) {
                    // Uses the same amber colours and shape as the buy button but is 48dp tall
                    // instead of 50dp, and it stays enabled regardless of priceInfo.
                    Button(
                        onClick = onRestoreClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(0xFFFFB84D),
                            contentColor = Color(0xFF241802)
                        ),
                        shape = RoundedCornerShape(14.dp)
                    ) {
                        PaywallButtonLabelSlot()
                    }
                }
            }
        } else {
            // Because enabled follows priceInfo, a null price shows the button but disabled, so
            // onPurchaseClick cannot fire.
            Button(
                onClick = onPurchaseClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                enabled = priceInfo != null,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFFFFB84D),
                    contentColor = Color(0xFF241802)
                ),
                shape = RoundedCornerShape(14.dp)
            ) {
                // PaywallButtonLabel receives priceInfo as is, including null, and its Content is
                // composed inside this button's content slot.
                with(PaywallButtonLabel(priceInfo)) { Content() }
            }
            if (onRestoreClick != null) {
                // The spacer sits inside the null check, so no gap is left when preview is hidden.
                Spacer(modifier = Modifier.height(8.dp))
                // Unlike the filled button, this one sets no height and no enabled flag, so it
                // stays clickable even when priceInfo is null; its border is the scheme's outline
                // colour at 60% alpha.
                OutlinedButton(
                    onClick = onRestoreClick,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = colorScheme.onSurface
                    ),
                    border = BorderStroke(1.dp, colorScheme.outline.copy(alpha = 0.6f)),
                    shape = RoundedCornerShape(14.dp)
                ) {
                    with(PaywallOutlinedButtonContent(colorScheme)) { Content() }
                }
            }
        }
    }
}

/**
 * Star icon for the amber price badge. Its contentDescription is null, so accessibility services
 * skip it and rely on the price text beside it.
 */
@Composable
private fun PriceBadgeIcon() {
    Icon(
        imageVector = Icons.Filled.Star,
        contentDescription = null,
        tint = Color(0xFF241802),
        modifier = Modifier.padding(6.dp)
    )
}
