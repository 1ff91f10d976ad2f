package app.ui.companion

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** The accessory the companion wears, updated whenever the stored preference changes. */
@Composable
fun wornAccessory(): Accessory? {
    val preferences = LocalContext.current.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE)
    fun stored() = Accessory.values().firstOrNull { it.name == preferences.getString("companion_accessory", null) }
    val current = remember { mutableStateOf(stored()) }
    DisposableEffect(preferences) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "companion_accessory") current.value = stored()
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        onDispose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    return current.value
}

/** [wornAccessory] called with its composer, as a restart group's body calls it. */
@Suppress("UNCHECKED_CAST")
fun wornAccessory(composer: Composer): Accessory? {
    val body: @Composable () -> Accessory? = { wornAccessory() }
    return (body as (Composer, Int) -> Accessory?)(composer, 0)
}
