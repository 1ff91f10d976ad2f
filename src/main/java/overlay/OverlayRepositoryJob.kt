package overlay

import com.evtelix.app.data.repository.AppBlockerRepository
import com.evtelix.app.ui.overlay.OverlayActivity
import kotlinx.coroutines.CoroutineScope

/** The overlay's state load as a coroutine block: OverlayStateLoader for [activity]. */
fun OverlayRepositoryJob(
    repository: AppBlockerRepository,
    activity: OverlayActivity,
    completion: Any?,
): suspend CoroutineScope.() -> Unit = { OverlayStateLoader(repository, activity) }
