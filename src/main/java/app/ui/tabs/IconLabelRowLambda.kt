package app.ui.tabs

import androidx.compose.runtime.Composable

/**
 * Forwards its arguments unchanged to TodayCard.
 */
@Composable
fun IconLabelRow(leadingInt: Int, trailingInt: Int, label: String) {
    // Arguments are passed by position, so this order must match TodayCard's parameters.
    TodayCard(leadingInt, trailingInt, label)
}
