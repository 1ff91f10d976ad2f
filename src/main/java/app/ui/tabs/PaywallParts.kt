package app.ui.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppIcons
import com.astra.distractionblocker.R

// Parts of the store tab in Kotlin, laid out as PaywallComparisonKt and PaywallComponentsKt (compiler
// output in Java that calls mangled Compose names Java cannot reach).

/** The free-vs-pro comparison card; highlighted (the user is Pro) marks the header row. */
@Composable
fun PaywallComparison(highlighted: Boolean) {
    val colorScheme = MaterialTheme.colorScheme
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(26.dp), color = colorScheme.surface) {
        PaywallComparisonContent(stringResource(R.string.paywall_cmp_no), stringResource(R.string.paywall_cmp_yes), highlighted)
    }
}

/** One comparison row: label, free value and pro value; header makes both values bold. */
@Composable
fun CompareRow(label: String, leftValue: String, rightValue: String, header: Boolean = false, highlight: Boolean = false) {
    val colorScheme = MaterialTheme.colorScheme
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1.4f), color = colorScheme.onSurface, fontSize = 13.sp, style = MaterialTheme.typography.bodyMedium)
        Text(
            leftValue, Modifier.weight(1f), color = colorScheme.onSurfaceVariant, fontSize = 12.sp,
            fontWeight = if (header) FontWeight.Bold else FontWeight.Normal, textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
        Text(
            rightValue, Modifier.weight(1f), color = colorScheme.onSurface, fontSize = 12.sp,
            fontWeight = if (header || highlight) FontWeight.Bold else FontWeight.SemiBold, textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** A check icon followed by one feature line. */
@Composable
fun FeatureCheckRow(text: String) {
    val colorScheme = MaterialTheme.colorScheme
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(AppIcons.icon, null, Modifier.size(16.dp), tint = colorScheme.onSurface)
        Spacer(Modifier.width(8.dp))
        Text(text, color = colorScheme.onSurface, fontSize = 12.sp, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * Badge, title and optional per-pass line on the left, the buy button on the right. A null price
 * disables the button, which then shows the "price unavailable" text.
 */
@Composable
fun PricingRow(badge: String, title: String, price: String?, perPass: String?, onClick: () -> Unit) {
    val colorScheme = MaterialTheme.colorScheme
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Surface(shape = RoundedCornerShape(50), color = colorScheme.primary, content = { PricingRowLabel(colorScheme, badge).invoke() })
            Spacer(Modifier.height(4.dp))
            Text(title, color = colorScheme.onSurface, fontSize = 16.sp, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            if (perPass != null) {
                Text(perPass, color = colorScheme.onSurfaceVariant, fontSize = 12.sp, style = MaterialTheme.typography.bodyMedium)
            }
        }
        Spacer(Modifier.width(10.dp))
        Button(
            onClick = onClick,
            enabled = price != null,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colorScheme.primary, contentColor = colorScheme.onPrimary),
            contentPadding = PaddingValues(horizontal = 18.dp, vertical = 10.dp),
            content = { PriceButtonLabel(price).invoke(this) },
        )
    }
}
