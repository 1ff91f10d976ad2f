/*
 * Shows one selectable tile per companion species and stores the choice in a private preferences
 * file under the companion_species key. A tap only writes the species name.
 * rememberCompanionSpecies reads the stored value once, then listens for changes to that key and
 * feeds each new value into Compose state. The write therefore comes back as a recomposition that
 * moves the highlight and animation to the new tile.
 */
package app.ui.companion

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.astra.distractionblocker.R
import app.locker.LockerPalette

@Composable
fun CompanionSpeciesPicker(palette: LockerPalette, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The selection comes only from the stored preference, so a tile is highlighted only after its
    // write reaches the preference listener.
    val currentSpecies = rememberCompanionSpecies()
    val typography = MaterialTheme.typography

    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.settings_companion_species),
            style = typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Tiles follow enum order, and each weight(1f) gets an equal share: with three
            // species, each is a third of the width left after two 8 dp gaps.
            CompanionSpecies.values().forEach { species ->
                val isSelected = species == currentSpecies
                // The tile and the preview's onAction share this action; apply updates the
                // in-memory values at once, which fires the listener in rememberCompanionSpecies.
                val onSelect = {
                    context.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE).edit().putString("companion_species", species.name).apply()
                }
                Surface(
                    onClick = onSelect,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(16.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant,
                    border = if (isSelected) {
                        // The outline marks the selected tile; the else branch leaves the others
                        // without a border.
                        BorderStroke(2.dp, MaterialTheme.colorScheme.primary)
                    } else {
                        null
                    },
                ) {
                    Column(
                        modifier = Modifier.padding(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Preview each species at the adult stage.
                        DrawCompanion(
                            stage = CompanionStage.ADULT,
                            mood = MascotMood.HAPPY,
                            palette = palette,
                            modifier = Modifier.size(72.dp),
                            species = species,
                            animated = isSelected,
                            onAction = onSelect,
                        )
                        Text(
                            text = stringResource(species.labelRes),
                            style = typography.labelMedium,
                            color = MaterialTheme.colorScheme.onSurface,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}

/** Current companion species, updated whenever the stored preference changes. */
@Composable
fun rememberCompanionSpecies(): CompanionSpecies {
    val context = LocalContext.current
    val preferences = context.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE)
    // remember has no key, so the stored value is read only on first composition; later changes
    // arrive only through the listener below.
    val current = remember { mutableStateOf(CompanionSpecies.findSpecies(preferences.getString("companion_species", null))) }

    // Keyed on the preferences object, so the listener is registered once and replaced only if
    // that object changes; onDispose removes it when the composable leaves.
    DisposableEffect(preferences) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "companion_species") {
                current.value = CompanionSpecies.findSpecies(preferences.getString("companion_species", null))
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        onDispose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    return current.value
}
