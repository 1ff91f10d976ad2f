/*
 * Lays out the pro upgrade card from top to bottom: a header row with a badge and the price, a
 * title and a description, three feature rows, then one bottom action. The bottom action depends
 * on isPro. A pro user sees an unlocked label, and anyone else gets a full-width buy button that
 * calls onBuyClick. When product is null, both the header price and the button label fall back to
 * the same unavailable string.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.ProductPrice
import androidx.compose.foundation.shape.RoundedCornerShape
import com.astra.distractionblocker.R

@Composable
fun PaywallContent(
    colors: ColorScheme,
    isPro: Boolean,
    product: ProductPrice?,
    onBuyClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(20.dp)
    ) {
        // SpaceBetween pushes the badge to the start edge and the price to the end edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // RoundedCornerShape(50) is a percentage, so the corners take half the shorter side
            // and the badge sits in a pill.
            Surface(
                shape = RoundedCornerShape(50),
                color = colors.primary
            ) {
                // The trailing () invokes the value AstraProBadgeText returns, placing the badge
                // inside the pill.
                AstraProBadgeText(colorScheme = colors)()
            }

            Text(
                text = product?.formattedPrice
                    ?: stringResource(R.string.paywall_price_unavailable),
                color = colors.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
        }

        Spacer(Modifier.height(10.dp))

        // The explicit fontSize of 18sp overrides the size that titleMedium would give.
        Text(
            text = stringResource(R.string.astra_pro_title),
            color = colors.onSurface,
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
            style = MaterialTheme.typography.titleMedium
        )

        Text(
            text = stringResource(R.string.astra_pro_desc),
            color = colors.onSurfaceVariant,
            fontSize = 13.sp,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(Modifier.height(12.dp))

        // The three feature rows are evenly spaced 6dp apart and aligned to the start edge.
        Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
            FeatureCheckRow(stringResource(R.string.astra_pro_feature1))
            FeatureCheckRow(stringResource(R.string.astra_pro_feature2))
            FeatureCheckRow(stringResource(R.string.astra_pro_feature3))
        }

        Spacer(Modifier.height(16.dp))

        // When isPro is true, no button is shown at all, so onBuyClick cannot fire.
        if (isPro) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = colors.surfaceVariant
            ) {
                ProUnlockedLabel(colorScheme = colors)
            }
        } else {
            // The button is disabled while product is null, so a purchase cannot start before a
            // price is known; the label then shows the unavailable text.
            Button(
                onClick = onBuyClick,
                enabled = product != null,
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.primary,
                    contentColor = colors.onPrimary
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
            ) {
                PaywallBuyButtonContent(product)
            }
        }
    }
}
