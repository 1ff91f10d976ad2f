/*
 * Grants a timed unlock once the overlay form is submitted. It maps the chosen time label to
 * minutes, clamps that to the remaining daily budget and unlocks the target along with any
 * domain-linked packages. It then logs the reason with the clamped minutes and closes the
 * activity.
 */
package overlay

import app.detect.UrlDetector
import com.evtelix.app.data.repository.AppBlockerRepository
import com.evtelix.app.data.repository.DailyBudget
import com.evtelix.app.ui.overlay.OverlayActivity

suspend fun grantOverlayAccess(
    activity: OverlayActivity,
    timeIntent: String,
    repository: AppBlockerRepository,
    reason: String,
    mood: String,
    goalAlignment: String
) {
    // Set before finish() runs, so the flag is already true when the activity closes.
    activity.skipCleanup = true
    // Matching ignores case. Any other label, including an empty one, falls back to 10, so "30
    // min" also grants 10 before clamping.
    val minutes = when {
        timeIntent.equals("1 min", ignoreCase = true) -> 1
        timeIntent.equals("5 min", ignoreCase = true) -> 5
        timeIntent.equals("15 min", ignoreCase = true) -> 15
        else -> 10
    }
    val clampedMinutes = DailyBudget.clampGrant(minutes, repository.remainingBudgetMinutes(activity.targetPackageName))
    // With a web domain, the packages linked to it are unlocked together with the target
    val targetPackages = activity.webDomain?.takeIf { it.isNotBlank() }?.let { domain ->
        (UrlDetector.findAppsForDomain(domain) + activity.targetPackageName).distinct()
    } ?: listOf(activity.targetPackageName)

    targetPackages.forEach { pkg ->
        repository.grantTemporaryUnlock(pkg, activity.appName, clampedMinutes)
    }
    repository.logAppUsageReason(
        packageName = activity.targetPackageName,
        appName = activity.appName,
        reason = reason,
        mood = mood,
        expectedTime = timeIntent,
        goalAlignment = goalAlignment,
        isSkipPass = false,
        minutes = clampedMinutes
    )

    activity.finish()
}
