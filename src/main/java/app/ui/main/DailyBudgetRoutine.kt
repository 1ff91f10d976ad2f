package app.ui.main

/**
 * Budget path of StoreActionLambda: stores the daily budget in minutes for the package, or clears
 * it when minutes is null.
 */
internal suspend fun DailyBudgetRoutine(viewModel: MainViewModel, packageName: String, minutes: Int?) {
    viewModel.setDailyBudget(packageName, minutes)
}
