package app.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.billing.AppScreen

/** The Pro upsell sheet for [feature] (ProUpsellSheetKt.ProUpsellSheet). */
@Composable
fun ProUpsellSheet(feature: AppScreen, ctaText: String?, onBuy: () -> Unit, onDismiss: () -> Unit) {
    ProUpsellSheetKt.ProUpsellSheet(feature, ctaText, onBuy, onDismiss, currentComposer, 0)
}

/** One benefit line of the upsell sheet (ProUpsellSheetKt.BenefitRow). */
@Composable
fun BenefitRow(text: String) {
    ProUpsellSheetKt.BenefitRow(currentComposer, 0, text)
}
