/*
 * Carries the arguments for either the pro upsell sheet or the budget dialog, selected by which
 * constructor runs, and forwards them to that composable when invoked.
 */
package app.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import app.billing.AppScreen
import app.ui.budget.BudgetDialog

class ComposableCallback : @Composable () -> Unit {
val kind: Int
val text: String?
val value: Any?
val callback: Function<Unit>
/**
 * The shared fields change roles by kind: for kind 0 action is the purchase handler and callback
 * the dismiss one, while kind 1 stores the save handler in callback and dismiss in action.
 */
val action: () -> Unit
val changed: Int

constructor(dayName: String, currentBudget: Int?, onSave: (Int) -> Unit, onDismiss: () -> Unit, changed: Int) {
kind = 1
text = dayName
value = currentBudget
callback = onSave
action = onDismiss
this.changed = changed
}

constructor(feature: AppScreen, ctaText: String?, onPurchase: () -> Unit, onDismiss: () -> Unit, changed: Int) {
kind = 0
value = feature
text = ctaText
action = onPurchase
callback = onDismiss
this.changed = changed
}

// Kind 0 shows the upsell sheet, any other kind the budget dialog
@Composable override fun invoke() {
when (kind) {
0 -> ProUpsellSheet(value as AppScreen, text, action, callback as () -> Unit)
else -> BudgetDialog(text as String, value as Int?, callback as (Int?) -> Unit, action)
}
}
}
