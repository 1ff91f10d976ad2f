package app.ui.companion

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/**
 * Change handler of a settings control: shows the new value and stores it. Kind 2 is the companion
 * name ("companion_name"), kind 3 the light pause switch ("pause_light").
 */
class PreferenceListenerEffect<T>(
    private val kind: Int,
    private val preferences: SharedPreferences,
    private val state: MutableState<T>,
) : (T) -> Unit {
    override fun invoke(value: T) {
        state.value = value
        when (kind) {
            2 -> preferences.edit().putString("companion_name", value as String).apply()
            else -> preferences.edit().putBoolean("pause_light", value as Boolean).apply()
        }
    }
}
