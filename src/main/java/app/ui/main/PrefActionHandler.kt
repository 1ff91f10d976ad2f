/*
 * Runs one action on its owner when invoked, chosen by kind; the first two save a true flag, then
 * mirror it in the owner's matching state.
 */
package app.ui.main

class PrefActionHandler(
    private val owner: MainViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
// Kind 0 completes onboarding, kind 1 unlocks supporter, and any other value, such as 2 or -1,
// falls through to unlockAstraPro.
when (kind) {
            0 -> {
                owner.prefs.edit().putBoolean("has_completed_onboarding", true).apply()
                owner.onboardingState.value = true
            }
            1 -> {
                owner.prefs.edit().putBoolean("is_supporter_unlocked", true).apply()
                owner.supporterUnlockedState.value = true
            }
            else -> {
                owner.unlockAstraPro()
            }
        }
    }
}
