/*
 * Adapts the form's four-string submit callback. Each call launches grantOverlayAccess in the
 * activity's lifecycleScope, so the caller returns at once and the suspending grant is tied to the
 * activity's lifecycle.
 */
package overlay

import androidx.lifecycle.lifecycleScope
import com.evtelix.app.data.repository.AppBlockerRepository
import com.evtelix.app.ui.overlay.OverlayActivity
import kotlinx.coroutines.launch

class OverlaySubmitLambda(
    private val activity: OverlayActivity,
    private val repository: AppBlockerRepository
) : (String, String, String, String) -> Unit {
    override fun invoke(reason: String, mood: String, timeIntent: String, goalAlignment: String) {
        activity.lifecycleScope.launch {
            grantOverlayAccess(activity, timeIntent, repository, reason, mood, goalAlignment)
        }
    }
}
