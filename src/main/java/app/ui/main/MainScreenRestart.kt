package app.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The main screen with its view model and the start tab, called with its composer as its restart
 * (ComposeActionLambda kind 6) calls it; bit 2 of [defaults] leaves the start tab out.
 */
@Suppress("UNCHECKED_CAST")
fun restartMainScreen(viewModel: MainViewModel, text: String?, composer: Composer, changed: Int, defaults: Int) {
    val startTab = if (defaults and 2 != 0) null else text
    val screen: @Composable () -> Unit = { MainScreen(viewModel, startTab) }
    (screen as (Composer, Int) -> Unit)(composer, changed)
}
