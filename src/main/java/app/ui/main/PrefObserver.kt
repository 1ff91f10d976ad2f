package app.ui.main

import android.content.SharedPreferences
import com.evtelix.app.ui.main.ThemeMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

/**
 * Keeps the view model's settings states in step with "dopamine_prefs" while the model lives, so
 * a value written elsewhere (a purchase, the tutorial replay) shows at once.
 */
class PrefObserver(
    private val viewModel: MainViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = viewModel.prefs
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            when (key) {
                "is_supporter_unlocked" -> viewModel.supporterUnlockedState.value = p.getBoolean(key, false)
                "is_astra_pro_unlocked" -> viewModel.astraProUnlockedState.value = p.getBoolean(key, false)
                "show_package_names" -> viewModel.showPackageNamesState.value = p.getBoolean(key, false)
                "block_websites" -> viewModel.blockWebsitesState.value = p.getBoolean(key, true)
                "has_completed_onboarding" -> viewModel.onboardingState.value = p.getBoolean(key, false)
                "theme_mode" -> viewModel.themeModeState.value =
                    runCatching { ThemeMode.valueOf(p.getString(key, null) ?: "SYSTEM") }.getOrDefault(ThemeMode.SYSTEM)
            }
        }
        // SharedPreferences holds listeners weakly; this frame keeps it alive until cancellation.
        prefs.registerOnSharedPreferenceChangeListener(listener)
        try {
            awaitCancellation()
        } finally {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
