package app.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// Kotlin entry points of the store tab's parts, which PaywallComparisonKt and PaywallComponentsKt
// (Java) draw: each hands on to the Java method with the current composer.

/** The free-vs-pro comparison card; highlighted (the user is Pro) marks the header row. */
@Composable
fun PaywallComparison(highlighted: Boolean) = PaywallComparisonKt.PaywallComparison(highlighted, currentComposer, 0)

/** One comparison row: label, free value and pro value; header makes both values bold. */
@Composable
fun CompareRow(label: String, leftValue: String, rightValue: String, header: Boolean = false, highlight: Boolean = false) =
    PaywallComparisonKt.CompareRow(label, leftValue, rightValue, header, highlight, currentComposer, 0, 0)

/** A check icon followed by one feature line. */
@Composable
fun FeatureCheckRow(text: String) = PaywallComponentsKt.FeatureCheckRow(currentComposer, 0, text)

/** Badge, title and optional per-pass line, then the buy button (disabled without a price). */
@Composable
fun PricingRow(badge: String, title: String, price: String?, perPass: String?, onClick: () -> Unit) =
    PaywallComponentsKt.PricingRow(badge, title, price, perPass, onClick, currentComposer, 0)
