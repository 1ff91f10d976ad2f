/*
 * Draws the main screen's top bar as a composable lambda object. It is a full-width row under the
 * status bar, with the bold app name at the start and the settings content at the end. The
 * settings content receives the shared showSettings state so it can open settings.
 */
package app.ui.topbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.main.TopAppBarSettingsContent
import com.astra.distractionblocker.R

/** The main screen's top bar: the app's name and the settings button, which sets showSettings. */
class TopBarContent(
    private val kind: Int,
    private val colors: ColorScheme,
    private val showSettings: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(start = 20.dp, top = 8.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text colour comes from the passed colour scheme, but the type style comes from
            // MaterialTheme.
            Text(
                text = stringResource(R.string.app_name),
                color = colors.onBackground,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            // This spacer takes all the free width, which pushes the settings content to the end
            // of the row.
            Spacer(Modifier.weight(1f))
            TopAppBarSettingsContent(showSettings, colors)
        }
    }
}
