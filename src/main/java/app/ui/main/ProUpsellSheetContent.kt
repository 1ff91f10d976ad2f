/*
 * Builds the body of the pro upsell sheet inside a caller's ColumnScope: a title picked by
 * feature, three fixed benefit rows, a purchase button labelled from the price text, a one-time
 * note and a dismiss text button. The purchase and dismiss lambdas are invoked only from those two
 * buttons' clicks.
 */
package app.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.billing.AppScreen

import com.astra.distractionblocker.R

class ProUpsellSheetContent(val feature: AppScreen, val colors: ColorScheme, val ctaText: String?, val onPurchase: () -> Unit, val onDismiss: () -> Unit) : @Composable (ColumnScope) -> Unit {
@Composable override fun invoke(p1: ColumnScope) {
// Used as an expression without an else branch, this when must cover every AppScreen case, so
// adding a case means adding a title here.
val title = when (feature) {
    AppScreen.Zen -> stringResource(R.string.upsell_zen_schedule)
    AppScreen.Insights -> stringResource(R.string.upsell_insights)
    AppScreen.BudgetSubtitle -> stringResource(R.string.upsell_daily_budget)
    // The 3 is passed as the format argument of the more-apps string.
    AppScreen.MoreApps -> stringResource(R.string.upsell_more_apps, 3)
}
// Padding applies to the sides and bottom only; the top edge gets none.
Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
    Text(title, color = colors.onBackground, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
    Spacer(modifier = Modifier.height(16.dp))
    // This inner column aligns its rows to the start and spaces them 10 dp apart, unlike the
    // centered outer column.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
        BenefitRow(stringResource(R.string.pro_benefit_apps))
        BenefitRow(stringResource(R.string.pro_benefit_budget))
        BenefitRow(stringResource(R.string.pro_benefit_insights_zen))
    }
    Spacer(modifier = Modifier.height(20.dp))
    // The purchase button stays disabled until a price text is available
    Button(onClick = {
onPurchase()
}, modifier = Modifier.fillMaxWidth().height(52.dp), enabled = ctaText != null, colors = ButtonDefaults.buttonColors(containerColor = colors.primary, contentColor = colors.onPrimary), shape = RoundedCornerShape(16.dp)) {
// The nullable ctaText is passed on as is, so the label is still drawn while the button is
// disabled.
ProBuyButtonText(ctaText)(this)
}
Text(text = stringResource(R.string.upsell_one_time), modifier = Modifier.padding(top = 6.dp), color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
// This button only calls onDismiss; closing the sheet depends on what that lambda does.
TextButton(onClick = {
onDismiss()
}, content = { UpsellNotNowLabel(0, colors)(this) })
}
}
}
