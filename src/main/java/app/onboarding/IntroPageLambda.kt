/*
 * Supplies the intro page content as a composable lambda on ColumnScope. It stacks the companion
 * drawing above the page title and subtitle, spaced 24dp and 12dp apart.
 */
package app.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locker.LockerPalette
import app.ui.companion.DrawCompanion
import app.ui.companion.CompanionStage
import app.ui.companion.MascotMood
import app.ui.companion.rememberCompanionSpecies
import com.astra.distractionblocker.R

object IntroPageLambda {
    @JvmField
    val instance: @Composable ColumnScope.() -> Unit = {
        // Hero: the companion as a happy egg, half grown.
        val species = rememberCompanionSpecies()
        DrawCompanion(                stage = CompanionStage.EGG,
            mood = MascotMood.HAPPY,
            palette = LockerPalette.classic,
            modifier = Modifier.size(180.dp),
            species = species,
            growth = 0.5f,
        )
        Spacer(Modifier.height(24.dp))
        OnboardingStoryPages.pageTitle(R.string.onboarding_intro_title, currentComposer, 0)
        Spacer(Modifier.height(12.dp))
        OnboardingStoryPages.pageBody(R.string.onboarding_intro_subtitle, currentComposer, 0)
    }
}
