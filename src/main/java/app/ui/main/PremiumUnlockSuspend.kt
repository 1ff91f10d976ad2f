package app.ui.main

import com.evtelix.app.EvteLixApplication
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** After a Pro purchase: records premium status in the user profile. */
class PremiumUnlockSuspend(
    private val viewModel: MainViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getApplication<EvteLixApplication>().database.userProfileDao().updatePremiumStatus(true)
    }
}
