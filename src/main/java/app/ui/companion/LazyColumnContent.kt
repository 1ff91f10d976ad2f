/*
 * Builds a gallery grid inside a lazy list, with one item per CompanionStage. Each item shows the
 * stage label above a row of still drawings, one per MascotMood, all using the shared palette and
 * species states. Tapping a drawing copies its stage, mood and growth fraction into the caller's
 * states. Growth is looked up in stageFractions by mood position, so that array needs at least as
 * many entries as MascotMood has values.
 */
package app.ui.companion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locker.LockerPalette

internal fun LazyListScope.LazyColumnContent(
    paletteState: MutableState<LockerPalette>,
    speciesState: MutableState<CompanionSpecies>,
    stageState: MutableState<CompanionStage>,
    moodState: MutableState<MascotMood>,
    growthState: MutableState<Float>
) {
    // Stages appear in enum declaration order, one lazy item each.
    val items = CompanionStage.values().toList()
    items(items) { stage ->
        Column {
            Text(
                text = stringResource(stage.labelRes),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp
            )
            // Each mood cell below has weight 1, so the cells split the width evenly after the 4dp
            // gaps. For example, 5 moods in 316dp gives (316 − 4·4)/5 = 60dp per cell.
            Row(
                modifier = Modifier.fillMaxWidth(fraction = 1.0f),
                horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // moodIndex also selects the growth fraction, so a drawing's growth depends on its
                // column, not on its stage.
                MascotMood.values().forEachIndexed { moodIndex, mood ->
                    Column(
                        modifier = Modifier.weight(weight = 1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Reading paletteState.value and speciesState.value here makes every cell
                        // recompose when either changes. aspectRatio(1f) keeps each drawing square
                        // at its cell's width.
                        DrawCompanion(
                            stage = stage,
                            mood = mood,
                            palette = paletteState.value,
                            modifier = Modifier.fillMaxWidth(fraction = 1.0f).aspectRatio(1f),
                            species = speciesState.value,
                            growth = CompanionGalleryScreenKt.stageFractions[moodIndex],
                            onAction = remember(stage, mood, moodIndex) {
                                {
                                    // The tapped cell is recorded as stage, mood and that mood's
                                    // position in MascotMood.values(); the lambda is remembered
                                    // per those three keys, so each cell keeps one handler across
                                    // recompositions.
                                    stageState.value = stage
                                    moodState.value = mood
                                    // This is the same fraction passed as growth above, so the
                                    // selected growth matches what the tapped cell showed.
                                    growthState.value = CompanionGalleryScreenKt.stageFractions[moodIndex]
                                }
                            },
                            animated = false
                        )
                        // The label is kept to one small line so it fits the narrow equal-width
                        // cell.
                        Text(
                            text = mood.name.lowercase(),
                            fontSize = 9.sp,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}
