/*
 * Handles the close choice on the overlay by logging a usage reason for the target app, then
 * sending the user to the home screen and finishing the overlay activity.
 */
package overlay

import android.content.Intent
import app.core.DependencyProvider
import com.evtelix.app.ui.overlay.OverlayActivity

class CloseOverlayAction(private val activity: OverlayActivity) {
    suspend operator fun invoke() {
        val repo = DependencyProvider.requireApp().blockerRepository

        // Record that the user chose to close the blocked app
        repo.logAppUsageReason(
            activity.targetPackageName,
            activity.appName,
            "CHIUDI_APP",
            isSkipPass = false
        )

        // Navigation runs only after logAppUsageReason returns; if it throws, home is not launched
        // and the overlay stays open.
        val startMain = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        activity.startActivity(startMain)
        activity.finish()
    }
}
