package app.ui.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.BillingManager
import app.billing.ProductPrice
import app.icons.AppIcons
import com.astra.distractionblocker.R
import com.evtelix.app.data.db.entity.UserProfile
import com.evtelix.app.data.repository.DailyPassPolicy

// The store tab in Kotlin, laid out as PaywallTabKt.PaywallTab (compiler output in Java that calls
// mangled Compose names Java cannot reach).

/**
 * Store tab: hero, free-vs-pro comparison, Pro card, pass packs with the passes left and the daily
 * pass note, and the supporter card; the prices come from billingManager (the screen's
 * MainViewModel holds it).
 */
@Composable
fun PaywallTab(
    profile: UserProfile?,
    isPro: Boolean = false,
    isSupporter: Boolean = false,
    onBuyClick: () -> Unit = NoOpAction2,
    onPurchaseClick: () -> Unit = EmptyAction,
    onBuyTokens: (Int) -> Unit,
    onSupporterSecondaryClick: (() -> Unit)? = null,
    billingManager: BillingManager,
) {
    val manager = billingManager
    // A null profile shows zero passes instead of failing.
    val skipTokensRemaining = profile?.skipTokensRemaining ?: 0
    @Suppress("UNCHECKED_CAST")
    val prices = manager.readonlyPurchases.collectAsState() as androidx.compose.runtime.State<Map<String, ProductPrice>>
    val proPrice = prices.value["sku_astra_pro"]
    // The supporter card falls back to the bundle product when the single pack has no price.
    val supporterPrice = prices.value["sku_supporter_pack"] ?: prices.value["pack_supporter_all"]
    val colorScheme = MaterialTheme.colorScheme
    val cardShape = RoundedCornerShape(26.dp)
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(Modifier.fillMaxWidth(), shape = cardShape, color = colorScheme.surface) {
            PaywallHeroContent(colorScheme)
        }
        Spacer(Modifier.height(16.dp))
        PaywallComparison(isPro)
        Spacer(Modifier.height(16.dp))
        Surface(Modifier.fillMaxWidth(), shape = cardShape, color = colorScheme.surface) {
            PaywallContent(colorScheme, isPro, proPrice, onBuyClick)
        }
        Spacer(Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 6.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.paywall_packages_section),
                color = colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.8.sp,
                style = MaterialTheme.typography.labelLarge,
            )
            Text(
                pluralStringResource(R.plurals.paywall_available_passes, skipTokensRemaining, skipTokensRemaining),
                color = colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The cap shown depends on isPro, so the note changes once the user becomes Pro.
        Text(
            stringResource(R.string.paywall_daily_pass_note, DailyPassPolicy.cap(isPro)),
            modifier = Modifier.fillMaxWidth().padding(start = 6.dp, bottom = 8.dp),
            color = colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Surface(Modifier.fillMaxWidth(), shape = cardShape, color = colorScheme.surface) {
            PaywallPacksContent(onBuyTokens, colorScheme, prices)
        }
        Spacer(Modifier.height(16.dp))
        Surface(Modifier.fillMaxWidth(), shape = cardShape, color = colorScheme.surface) {
            PaywallContent2(colorScheme, isSupporter, supporterPrice, onPurchaseClick, onSupporterSecondaryClick)
        }
        Spacer(Modifier.height(100.dp))
    }
}
