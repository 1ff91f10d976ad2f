package app.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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

import mascot.Mascot
import mascot.MascotDefaults
import app.ui.companion.MascotMood
import app.ui.companion.CompanionStage

import app.locker.LockerPalette

import androidx.compose.foundation.text.KeyboardOptions

/** Content of the onboarding page where the user enters a name. */
fun OnboardingNameContent(
    onNameChange: (String) -> Unit,
    name: String,
): @Composable ColumnScope.() -> Unit = {
    val composer = currentComposer
    Mascot(
        CompanionStage.EGG,
        MascotMood.HAPPY,
        LockerPalette.classic,
        Modifier.size(150.dp),
        MascotDefaults.style(composer),
        0.8f, null, false, 0, null,
        composer, 200118, 960
    )
    ComposeSteps.heightSpacer(20f, Modifier, composer, 6)
    pageBody(R.string.onboarding_name_title, composer, 6)
    Spacer(Modifier.height(20.dp))
    val onValueChange = remember(onNameChange) { NameChangeHandler(onNameChange) }
    OutlinedTextField(
        value = name,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = NameFieldContent.label,
        placeholder = NameFieldContent.placeholder,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        singleLine = true,
        shape = RoundedCornerShape(16.dp),
    )
    ComposeSteps.heightSpacer(8f, Modifier, composer, 6)
    Text(
        text = stringResource(R.string.onboarding_name_hint),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
    )
}
