/*
 * Serves as one-argument callback whose fixed caseId decides how the value is cast and which
 * MainViewModel setting it changes. Plain settings update their state value first and then persist
 * it to SharedPreferences with apply(). Zen cases write through billingHelper's prefs and call
 * refreshStatus(), and the unlock and duration cases run coroutines on the IO dispatcher.
 */
package app.ui.main

import androidx.lifecycle.viewModelScope
import app.billing.AppScreen
import app.locker.LockerPalette
import app.zen.ZenModeManager
import app.zen.ZenSchedule
import com.evtelix.app.ui.main.ThemeMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One callback class shared by several settings; caseId picks the setting it updates.
class SettingsCallback(
    private val viewModel: MainViewModel,
    private val caseId: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (caseId) {
            0 -> {
                // A value of the wrong type, or null, makes these casts throw; nothing here
                // catches it.
                val palette = p1 as LockerPalette
                viewModel.lockerPaletteState.value = palette
                viewModel.prefs.edit().putString("locker_palette_id", palette.id).apply()
            }
            // The cast to Int selects the invoke(Int) overload; without it the call would recurse
            // into this method forever.
            1 -> this.invoke((p1 as Number).toInt())
            2 -> {
                val zen = p1 as ZenSchedule
                val screen = AppScreen.MORE_APPS
                val hasPermission = viewModel.astraProUnlockedState.value as Boolean
                val zenManager = viewModel.billingHelper
                // Enabling a schedule needs the pro unlock; nothing changes while zen mode is active.
                if ((hasPermission || !zen.enabled) && !ZenModeManager.isZenActive(zenManager)) {
                    // All six fields go into one editor before apply(), so they are stored
                    // together; days such as [1, 3, 5] are saved as "1,3,5".
                    zenManager.prefs.edit().putBoolean("zen_schedule_enabled", zen.enabled).putString("zen_schedule_days", zen.daysOfWeek.joinToString(",")).putInt("zen_schedule_start_hour", zen.startHour).putInt("zen_schedule_start_minute", zen.startMinute).putInt("zen_schedule_end_hour", zen.endHour).putInt("zen_schedule_end_minute", zen.endMinute).apply()
                    zenManager.refreshStatus()
                }
            }
            3 -> {
                val packageName = p1 as String
                // viewModelScope cancels this work when the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = RevokeUnlockCoroutine(viewModel, packageName, null))
            }
            4 -> {
                val mode = p1 as ThemeMode
                viewModel.themeModeState.value = mode
                viewModel.prefs.edit().putString("theme_mode", mode.name).apply()
            }
            // As with case 1, the cast routes to the Boolean overload rather than back into this
            // method.
            5 -> this.invoke(p1 as Boolean)
            6 -> this.invoke(p1 as Boolean)
            else -> this.invoke((p1 as Number).toInt())
        }
        return Unit
    }

    fun invoke(p1: Boolean) {
        when (caseId) {
            5 -> {
                viewModel.showPackageNamesState.value = p1
                viewModel.prefs.edit().putBoolean("show_package_names", p1).apply()
            }
            else -> {
                viewModel.blockWebsitesState.value = p1
                viewModel.prefs.edit().putBoolean("block_websites", p1).apply()
            }
        }
    }

    fun invoke(p1: Int) {
        when (caseId) {
            1 -> {
                val zen = viewModel.billingHelper
                // The minutes become milliseconds from now; for example, 30 gives now plus
                // 1,800,000 ms.
                zen.prefs.edit().putLong("zen_manual_end_timestamp", System.currentTimeMillis() + p1 * 60 * 1000L).apply()
                zen.refreshStatus()
            }
            else -> {
                viewModel.viewModelScope.launch(Dispatchers.IO, block = ApplyDurationCoroutine(viewModel, p1, null))
            }
        }
    }
}
