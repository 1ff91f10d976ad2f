/*
 * Listener that copies one companion preference into a Compose MutableState. kind selects which
 * preference: 0 watches the accessory key, and any other value watches the species key. Writing
 * the state makes composables that read it recompose.
 */
package app.ui.companion;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

/** Mirrors a companion preference into a Compose state so the UI recomposes when it changes. */
public final class PreferenceStateListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final MutableState state;

    public PreferenceStateListener(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Accessory accessory;
        int kind = this.kind;
        MutableState state = this.state;
        // Only this switch gives kind meaning: 0 takes the accessory branch, and every other value
        // takes the species branch.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(state, "$accessory$delegate");
                // Null keys and every other preference key return early. The hash comparison
                // rejects most keys before the full string equals runs.
                if (key == null || key.hashCode() != 854773151 || !key.equals("companion_accessory")) {
                    return;
                }
                Accessory.Companion accessoryCompanion = Accessory.Companion;
                String accessoryName = sharedPreferences.getString(key, null);
                accessoryCompanion.getClass();
                // Linear scan for the enum constant whose name equals the stored string. A missing
                // preference or a name with no match leaves accessory null, so the state is set to
                // null.
                Accessory[] values = Accessory.values();
                int length = values.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        accessory = null;
                        break;
                    }
                    accessory = values[index];
                    if (Intrinsics.areEqual(accessory.name(), accessoryName)) {
                        break;
                    } else {
                        index++;
                    }
                }
                state.setValue(accessory);
                return;
            default:
                Intrinsics.checkNotNullParameter(state, "$species$delegate");
                if (key == null || key.hashCode() != -1991966967 || !key.equals("companion_species")) {
                    return;
                }
                CompanionSpecies.Companion speciesCompanion = CompanionSpecies.Companion;
                String speciesName = sharedPreferences.getString(key, null);
                speciesCompanion.getClass();
                // The stored name, which may be null, goes to findSpecies, and its result becomes
                // the new state value.
                state.setValue(speciesCompanion.findSpecies(speciesName));
                return;
        }
    }
}
