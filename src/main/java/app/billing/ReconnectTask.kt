package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Started by BillingManager.scheduleReconnect after a lost or failed connection: waits a little
 * longer after each attempt (retryCount seconds) and then connects again. connect() does nothing
 * once the manager is disposed or the client is ready again.
 */
class ReconnectTask(
    private val manager: BillingManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(manager.retryCount * 1000L)
        manager.connect()
    }
}
