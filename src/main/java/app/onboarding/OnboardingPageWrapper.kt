/*
 * Wraps a call to the onboarding page title or body composable as a (Composer, Int) callback that
 * re-runs it with the stored string resource and flags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.onboarding.OnboardingStoryPages.pageBody
import app.onboarding.OnboardingStoryPages.pageTitle

/** Recomposes [pageTitle] (kind 0) or [pageBody] (any other kind) for the given string resource. */
class OnboardingPageWrapper(
    val titleRes: Int,
    val flags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Setting bit 1 and passing the flags through updateChangedFlags prepares them for
                // the re-invocation; the incoming changed argument is ignored.
                pageTitle(titleRes, composer, updateChangedFlags(flags or 1))
            }

            else -> {
                pageBody(titleRes, composer, updateChangedFlags(flags or 1))
            }
        }
    }
}
