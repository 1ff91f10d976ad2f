/*
 * Two helpers apply a picker choice by first writing it into caller-owned state. Only when
 * notifyChange is true do they pass it on: the palette through a callback, the accessory by saving
 * its name to shared preferences.
 */
package app.locker

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.companion.Accessory

internal fun SelectionAction(
    option: LockerPalette,
    notifyChange: Boolean,
    onPaletteSelected: (LockerPalette) -> Unit,
    selectedPalette: MutableState<LockerPalette>,
) {
    selectedPalette.value = option
    // With notifyChange false, only the on-screen selection updates.
    if (notifyChange) {
        onPaletteSelected(option)
    }
}

internal fun AccessorySelectionAction(
    accessory: Accessory?,
    notifyChange: Boolean,
    context: Context,
    selectedAccessory: MutableState<Accessory?>,
) {
    selectedAccessory.value = accessory
    // apply() writes to disk asynchronously, so this call returns before the save finishes.
    if (notifyChange) {
        // Persist the chosen accessory; null clears it
        context.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE).edit()
            .putString("companion_accessory", accessory?.name).apply()
    }
}
