/*
 * Lists three pass packs as pricing rows separated by thin dividers, each priced from a map keyed
 * by product id. Reading passPrices.value during composition makes all rows recompose when the map
 * is replaced, so prices can appear once they load.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.ProductPrice

@Composable
fun PaywallPacksContent(onPackSelected: (Int) -> Unit, colors: ColorScheme, passPrices: State<Map<String, ProductPrice>>) {
    Column {
        // A missing key leaves price null. perPass is formatted only when pricePerPass returns
        // non-null, and the pass count 5 matches the key's suffix.
        PricingRow(stringResource(com.astra.distractionblocker.R.string.pack_starter_badge), stringResource(com.astra.distractionblocker.R.string.pack_starter_title),
            price = passPrices.value["pass_emergenza_5"]?.formattedPrice,
            perPass = pricePerPass(passPrices.value["pass_emergenza_5"], 5)?.let { stringResource(com.astra.distractionblocker.R.string.paywall_per_pass, it) },
            onClick = remember(onPackSelected) { { onPackSelected(3) } })
        // Dividers are inset 18 dp on each side and drawn in surfaceVariant.
        HorizontalDivider(modifier = Modifier.padding(horizontal = 18.dp), thickness = 0.5.dp, color = colors.surfaceVariant)
        PricingRow(stringResource(com.astra.distractionblocker.R.string.pack_focus_badge), stringResource(com.astra.distractionblocker.R.string.pack_focus_title),
            price = passPrices.value["pass_emergenza_15"]?.formattedPrice,
            perPass = pricePerPass(passPrices.value["pass_emergenza_15"], 15)?.let { stringResource(com.astra.distractionblocker.R.string.paywall_per_pass, it) },
            onClick = remember(onPackSelected) { { onPackSelected(4) } })
        HorizontalDivider(modifier = Modifier.padding(horizontal = 18.dp), thickness = 0.5.dp, color = colors.surfaceVariant)
        PricingRow(stringResource(com.astra.distractionblocker.R.string.pack_deepwork_badge), stringResource(com.astra.distractionblocker.R.string.pack_deepwork_title),
            price = passPrices.value["pass_emergenza_30"]?.formattedPrice,
            perPass = pricePerPass(passPrices.value["pass_emergenza_30"], 30)?.let { stringResource(com.astra.distractionblocker.R.string.paywall_per_pass, it) },
            onClick = remember(onPackSelected) { { onPackSelected(5) } })
    }
}
