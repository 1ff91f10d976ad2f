package overlay

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import app.core.DependencyProvider
import com.evtelix.app.data.repository.AppBlockerRepository
import com.evtelix.app.ui.overlay.OverlayActivity
import kotlinx.coroutines.launch

/**
 * The overlay's screen inside AppTheme: joins OverlayScreen to the activity's state (app name,
 * opening number, remaining budget), the profile's passes and companion stage, and the actions
 * (close, submit the answers, use a pass, buy passes).
 */
class OverlayScreenLambda(
    private val repository: AppBlockerRepository,
    private val activity: OverlayActivity,
    private val isZenMode: Boolean,
    private val zenEndText: String,
    private val questionsOnly: Boolean,
    // The caller's change flags; the screen reads its state itself.
    @Suppress("unused") private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val profile = repository.userProfile.collectAsState(initial = null).value
        val skipCount = profile?.skipTokensRemaining ?: 0
        val prevented = profile?.totalAppOpensPrevented ?: 0
        val detoxSeconds = profile?.totalDetoxSeconds ?: 0L
        val stage = remember(prevented, detoxSeconds) { DependencyProvider.stageFor(prevented, detoxSeconds) }
        // The window behind the screen takes the theme's background, so no other colour shows at
        // its edges.
        SideEffect(SetWindowBackgroundColor(activity, MaterialTheme.colorScheme.background))
        val submit = remember { OverlaySubmitLambda(activity, repository) }
        OverlayScreen(
            targetAppName = activity.appName,
            skipCount = skipCount,
            showZenCompanion = isZenMode,
            budgetRemaining = zenEndText,
            stage = stage,
            openingCount = activity.attemptCount.intValue,
            questionsOnly = questionsOnly,
            // The loader puts the minutes left of the app's daily budget here; null is no budget.
            showBudgetPage = activity.remainingBudgetMinutes.value == 0,
            onCloseAppClicked = remember { OverlayClickAction(activity, 0) },
            onSurveyCompleted = { reason, mood, timeIntent, goal ->
                submit(reason ?: "", mood ?: "", timeIntent ?: "", goal ?: "")
            },
            onSkipConfirmed = { activity.lifecycleScope.launch { skipPass(repository, activity) } },
            onBuyTokensClicked = remember { OverlayClickAction(activity, 1) },
        )
    }
}
