/*
 * Asks the billing helper to consume a skip token against the user-profile DAO, then calls exactly
 * one of the two callbacks. Both callbacks run on the main dispatcher as children of the receiving
 * scope, and the denied path receives the application.
 */
package app.ui.main

import com.evtelix.app.EvteLixApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.AppStartupRoutine(
    viewModel: MainViewModel,
    onPermissionGranted: () -> Unit,
    onPermissionDenied: ((EvteLixApplication) -> Unit)
) {
    val app = viewModel.getApplication<EvteLixApplication>()
    val dao = app.database.userProfileDao()

    // Report the access check result on the main thread.
    if (viewModel.billingHelper.consumeSkipToken(dao)) {
        launch(Dispatchers.Main) {
            onPermissionGranted()
        }
    } else {
        launch(Dispatchers.Main) {
            // The launch returns at once, so this routine finishes before either callback runs.
            onPermissionDenied(app)
        }
    }
}
