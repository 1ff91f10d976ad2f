package app.ui.main

import android.app.Application
import com.evtelix.app.EvteLixApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Emergency stop of zen: burns five passes through the zen manager. On success onDone runs (it
 * closes the dialog); when the passes are short, onMessage gets the not-enough-passes text.
 */
suspend fun EmergencyCancelRoutine(viewModel: MainViewModel, onDone: Function0<*>, onMessage: Function1<*, *>) {
    val application = viewModel.getApplication<Application>() as EvteLixApplication
    val cancelled = viewModel.billingHelper.consumeSkipToken(application.getDatabase().userProfileDao())
    if (cancelled) {
        withContext(Dispatchers.Main) { onDone() }
    } else {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, InsufficientPassesMessageCoroutine(onMessage, application, null) as suspend CoroutineScope.() -> Unit)
    }
}
