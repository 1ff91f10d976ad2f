/*
 * Puts the overlay screen into a composition through a raw (Composer, Int) function. invoke casts
 * the stored composable lambda to that compiled shape and forwards both arguments. Content then
 * works out the dark flag and wraps OverlayScreenLambda in AppTheme.
 */
package overlay

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.evtelix.app.data.repository.AppBlockerRepository
import com.evtelix.app.ui.main.ThemeMode
import com.evtelix.app.ui.overlay.OverlayActivity
import theme.AppTheme

class OverlayContentLambda(
    private val themeMode: ThemeMode,
    private val repository: AppBlockerRepository,
    private val activity: OverlayActivity,
    private val isZenMode: Boolean,
    private val zenEndText: String,
    private val questionsOnly: Boolean
) : (Composer, Int) -> Unit {
    // Handed to composableLambdaInstance, which calls it as the compiled form of a composable
    // lambda: (Composer, changed flags).
    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    private fun Content() {
        // Read on every composition whatever themeMode is, but only SYSTEM uses the result. For
        // example, SYSTEM on a device in dark mode gives isDark true, while LIGHT gives false
        // regardless.
        val systemDark = isSystemInDarkTheme()
        val isDark = when (themeMode) {
            ThemeMode.SYSTEM -> systemDark
            ThemeMode.LIGHT -> false
            ThemeMode.DARK -> true
        }
        AppTheme(
            isDark
        ) {
            OverlayScreenLambda(
                repository,
                activity,
                isZenMode,
                zenEndText,
                questionsOnly,
                1
            )()
        }
    }
}
