package app.ui.main

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.evtelix.app.ui.main.MainActivity
import com.evtelix.app.ui.main.ThemeMode
import theme.AppTheme

/**
 * MainActivity's content: the theme from the theme preference around the main screen (the
 * onboarding screen until it is completed), opened on the tab named by extra_open_tab.
 */
class MainActivityContent(
    private val activity: MainActivity,
    private val startTab: String?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    // Handed to composableLambdaInstance, which calls it as the compiled form of a composable
    // lambda: (Composer, changed flags).
    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    private fun Content() {
        val viewModel = activity.viewModel
        val themeMode by viewModel.themeModeState.collectAsState()
        val systemDark = isSystemInDarkTheme()
        val dark = when (themeMode) {
            ThemeMode.SYSTEM -> systemDark
            ThemeMode.LIGHT -> false
            ThemeMode.DARK -> true
        }
        AppTheme(dark) {
            MainScreen(viewModel, startTab)
        }
    }
}
