package app.onboarding

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.astra.distractionblocker.R
import app.onboarding.OnboardingStoryPages.pageBody
import app.compose.ComposeSteps

import app.ui.widgets.n1_2

import mascot.Mascot
import mascot.MascotDefaults
import app.ui.companion.MascotMood
import app.ui.companion.CompanionStage

import app.locker.LockerPalette

import androidx.compose.foundation.layout.ColumnScope as g0_2

import app.shape.g_2

import androidx.compose.foundation.text.KeyboardOptions

/** Content of the onboarding page where the user enters a name. */
fun OnboardingNameContent(
    onNameChange: (String) -> Unit,
    name: String,
): @Composable g0_2.() -> Unit = {
    val composer = currentComposer
    Mascot(
        CompanionStage.EGG,
        MascotMood.HAPPY,
        LockerPalette.classic,
        e_2.n(Modifier, 150.dp),
        MascotDefaults.style(composer),
        0.8f, null, false, 0, null,
        composer, 200118, 960
    )
    ComposeSteps.heightSpacer(20f, Modifier, composer, 6)
    pageBody(R.string.onboarding_name_title, composer, 6)
    b_2.c(e_2.e(Modifier, 20.dp), composer, 6)
    val onValueChange = remember(onNameChange) { n1_2(onNameChange, 5) }
    OutlinedTextField(
        value = name,
        onValueChange = onValueChange,
        modifier = e_2.d(Modifier, 1.0f),
        label = NameFieldContent.label,
        placeholder = NameFieldContent.placeholder,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        singleLine = true,
        shape = g_2.b(16.dp),
    )
    ComposeSteps.heightSpacer(8f, Modifier, composer, 6)
    Text(
        text = stringResource(R.string.onboarding_name_hint),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
    )
}
