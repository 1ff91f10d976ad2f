package app.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A pass pack bought (SettingsCallback id 7, handed the pack's pass count by the billing manager):
 * adds the passes to the user's balance.
 */
fun ApplyDurationCoroutine(
    viewModel: MainViewModel,
    amount: Int,
    continuation: Continuation<Unit>?,
): suspend CoroutineScope.() -> Unit = {
    viewModel.consumePurchaseTokens(amount)
}
