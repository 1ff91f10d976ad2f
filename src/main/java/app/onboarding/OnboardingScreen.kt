package app.onboarding

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.lazylist.ActionLambda
import app.ui.tabs.ClickAction

/**
 * The first-run story: four pages (intro, the companion's name, a pause, the accessibility
 * service) with the step and Skip on top and the dots and Back/Next/Start below. Start stores the
 * name entered, if any, as the companion's name and then calls [onFinish].
 */
@Composable
fun OnboardingScreen(onFinish: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val context = LocalContext.current
    val pagerState = rememberPagerState { 4 }
    val scope = rememberCoroutineScope()
    val name = remember { mutableStateOf<String?>("") }
    val finish = remember(onFinish) { ActionLambda(onFinish, name, context, 8) }
    Scaffold(
        containerColor = colors.background,
        // Skip jumps to the last page, where the service is explained.
        topBar = { OnboardingContent(colors, pagerState, ClickAction(scope, pagerState, 3)) },
        bottomBar = { OnboardingScreenContent(colors, pagerState, scope) { finish() }() },
        content = { OnboardingScaffoldContent(pagerState, name)(it) },
    )
}
