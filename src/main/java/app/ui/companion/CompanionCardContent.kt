/*
 * Draws a companion card from plain values: a row pairs the tappable companion drawing with a bold
 * title and a rounded phrase bubble, and an evolution caption and progress bar sit below it. The
 * object is built with its data and then invoked like a function inside composition. The tap
 * handler and the phrase text share one piece of state, phraseIndex. The progress value feeds both
 * the drawing and the bar.
 */
package app.ui.companion

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.locker.LockerPalette
import com.astra.distractionblocker.R

/**
 * The caption depends on nextEvolution, and a null value there selects the fully grown text. The
 * caller supplies phraseIndex, so its value is kept outside this object.
 */
class CompanionCardContent(
    private val nextEvolution: Int?,
    private val colorScheme: ColorScheme,
    private val progress: Float,
    private val stage: CompanionStage,
    private val mood: MascotMood,
    private val palette: LockerPalette,
    private val phraseIndex: MutableIntState,
    private val title: String,
    private val phrases: Array<String>,
) {
    /**
     * This must run inside a composition because it reads MaterialTheme and string resources.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Tapping increments the same phraseIndex state that CompanionPhraseText reads, so
                // both must get one shared instance for a tap to change the phrase.
                DrawCompanion(
                    stage = stage,
                    mood = mood,
                    palette = palette,
                    modifier = Modifier.size(112.dp),
                    species = rememberCompanionSpecies(),
                    progress,
                    rememberCompanionAccessory(),
                ) {
                    // Tapping the companion moves on to the next phrase
                    phraseIndex.intValue++
                }

                Spacer(modifier = Modifier.width(12.dp))

                // weight(1f) gives this column all the row width left after the 112dp drawing and
                // the 12dp spacer.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold,
                        color = colorScheme.onSurface,
                    )

                    Spacer(modifier = Modifier.height(6.dp))

                    Surface(
                        shape = RoundedCornerShape(16.dp),
                        color = colorScheme.surfaceVariant
                    ) {
                        // This phrase object is built and invoked in one expression, so a new one
                        // is made each time this block recomposes.
                        CompanionPhraseText(
                            phrases = phrases,
                            colors = colorScheme,
                            index = phraseIndex,
                        )()
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Evolution progress
            Text(
                text = nextEvolution
                    ?.let {
                        // With nextEvolution = 3, the value 3 picks the plural form and also fills
                        // its placeholder. A value of 0 still takes this branch, so only null
                        // shows the fully grown text.
                        pluralStringResource(
                            R.plurals.companion_next_evolution,
                            it,
                            it
                        )
                    }
                    ?: stringResource(R.string.companion_fully_grown),
                style = MaterialTheme.typography.labelMedium,
                color = colorScheme.onSurfaceVariant,
            )
            Spacer(modifier = Modifier.height(6.dp))

            // Material3 reads progress as a fraction from 0 to 1. The lambda form lets the
            // indicator read the value when it draws.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp),
                color = colorScheme.primary,
                trackColor = colorScheme.surfaceVariant,
            )
        }
    }
}
