/*
 * Suspending MainViewModel extension that passes amount unchanged to repository.purchaseTokens.
 */
package app.ui.main

internal suspend fun MainViewModel.consumePurchaseTokens(amount: Int) {
    repository.purchaseTokens(amount)
}
