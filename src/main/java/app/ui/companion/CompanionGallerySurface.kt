/*
 * Shows a full-screen gallery for previewing the companion's look. It has a header with a title
 * and close button, two horizontally scrolling chip rows for palette and species, a centered
 * companion drawing, and a lazy list below. Five remembered state holders are shared by all of
 * these: the chips write palette and species, DrawCompanion reads all five, and the list receives
 * the holders themselves so it can read or change them.
 */
package app.ui.companion

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.locker.LockerPalette
import com.astra.distractionblocker.R

@Composable
fun CompanionGallerySurface(onClick: () -> Unit) {
    MaterialTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            // Held with remember rather than rememberSaveable, so these choices survive
            // recomposition but reset when the gallery leaves composition or the activity is
            // recreated.
            val currentPalette = remember { mutableStateOf(LockerPalette.classic) }
            val currentStage = remember { mutableStateOf(CompanionStage.ADULT) }
            val currentMood = remember { mutableStateOf(MascotMood.HAPPY) }
            // Growth starts at 0.5f and is passed straight to DrawCompanion; nothing here clamps
            // it.
            val currentGrowth = remember { mutableStateOf(0.5f) }
            val currentSpecies = remember { mutableStateOf(CompanionSpecies.DEFAULT) }

            // Modifier.size applies this to both width and height, so the preview is a 200dp
            // square despite the name.
            val previewHeight = 200.dp

            Column(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(horizontal = 16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.companion_gallery_title),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.titleLarge
                    )
                    // The button only calls the caller's callback; it does not reset or report any
                    // of the selections.
                    TextButton(onClick = onClick) {
                        CloseButtonLabel()
                    }
                }

                // Color palette selector
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    for (palette in LockerPalette.palettes) {
                        // Selection is matched by id rather than by instance, so a palette object
                        // with the same id as the current one still shows as selected.
                        val isSelected = palette.id == currentPalette.value.id
                        FilterChip(
                            selected = isSelected,
                            onClick = { currentPalette.value = palette },
                            label = { Text(text = stringResource(palette.nameRes)) }
                        )
                    }
                }

                // Species selector
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Enum values come out in declaration order, so the chips follow that order,
                    // and each click replaces the current species.
                    for (species in CompanionSpecies.values()) {
                        val isSelected = species == currentSpecies.value
                        // The label shows the raw enum constant name, not a string resource, so it
                        // is not localized.
                        FilterChip(
                            selected = isSelected,
                            onClick = { currentSpecies.value = species },
                            label = { Text(text = species.name) }
                        )
                    }
                }

                // Companion preview
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Any change to the five state values recomposes this call and redraws the
                    // preview.
                    DrawCompanion(
                        stage = currentStage.value,
                        mood = currentMood.value,
                        palette = currentPalette.value,
                        modifier = Modifier.size(previewHeight),
                        species = currentSpecies.value,
                        growth = currentGrowth.value
                    )
                }

                // Item content
                LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // The MutableState holders are passed instead of their values, so writes made
                    // inside the list update the chips and the preview above.
                    LazyColumnContent(
                        currentPalette,
                        currentSpecies,
                        currentStage,
                        currentMood,
                        currentGrowth
                    )
                }
            }
        }
    }
}
