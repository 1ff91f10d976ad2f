/*
 * Spends a skip token. On success it unlocks the target and any packages linked to its web domain
 * for a fixed 10 minutes, logs the unlock as a skip pass and closes the activity. If the token
 * can't be spent, it only shows a short toast.
 */
package overlay

import android.widget.Toast
import app.detect.UrlDetector
import com.astra.distractionblocker.R
import com.evtelix.app.data.repository.AppBlockerRepository
import com.evtelix.app.ui.overlay.OverlayActivity

suspend fun skipPass(
    repository: AppBlockerRepository,
    activity: OverlayActivity,
) {
    val success = repository.consumeSkipToken()
    if (success) {
        activity.skipCleanup = true
        // Builds the same target list as the timed grant. distinct() stops the target from being
        // unlocked twice when the domain lookup already returns it, and the 10 minutes here are
        // not clamped by the daily budget.
        val targetPackages = activity.webDomain?.takeIf { it.isNotBlank() }?.let { domain ->
            (UrlDetector.findAppsForDomain(domain) + activity.targetPackageName).distinct()
        } ?: listOf(activity.targetPackageName)
        targetPackages.forEach { pkg ->
            repository.grantTemporaryUnlock(pkg, activity.appName, 10)
        }
        repository.logAppUsageReason(
            packageName = activity.targetPackageName,
            appName = activity.appName,
            reason = "EMERGENCY_SKIP_PASS",
            isSkipPass = true,
            minutes = 10
        )
        activity.finish()
    } else {
        Toast.makeText(activity, activity.getString(R.string.pass_dialog_empty), Toast.LENGTH_SHORT).show()
    }
}
