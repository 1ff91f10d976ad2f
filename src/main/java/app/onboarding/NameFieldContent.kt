package app.onboarding

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.astra.distractionblocker.R

/** Label and placeholder of the companion-name field on the name page. */
object NameFieldContent {
    @JvmField
    val label: @Composable () -> Unit = { Text(stringResource(R.string.onboarding_name_label)) }

    @JvmField
    val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.onboarding_name_placeholder)) }
}
