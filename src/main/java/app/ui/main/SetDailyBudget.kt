/*
 * Forwards the package name and nullable budget minutes unchanged to repository.setDailyBudget.
 */
package app.ui.main

internal suspend fun MainViewModel.setDailyBudget(packageName: String, budgetMinutes: Int?) {
    repository.setDailyBudget(packageName, budgetMinutes)
}
