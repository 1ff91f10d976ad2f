/*
 * Shows a full-screen overlay in front of a blocked app and picks one of four bodies: a zen
 * companion page, a budget page, an opening page, or a short paged survey. The opening page sets a
 * local flag that starts the survey. Each survey page then waits out a five-second countdown and
 * needs a chosen option before the primary button advances, or, on the last page, reports all four
 * answers through onSurveyCompleted. Close requests from the buttons go through a counter and an
 * effect, while the back gesture calls onCloseAppClicked itself. A skip confirmation dialog is
 * drawn over whichever body is showing.
 */
package overlay

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.astra.distractionblocker.R

import app.ui.companion.CompanionStage
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import kotlinx.coroutines.delay

/**
 * The flags are checked in a fixed order, so showZenCompanion wins over showBudgetPage and both
 * win over the survey. With either flag set, surveyStarted never becomes true and no countdown
 * runs. All survey state is held in remember, so it lasts only while this composable stays in the
 * composition.
 */
@Composable
fun OverlayScreen(
    targetAppName: String,
    skipCount: Int,
    showZenCompanion: Boolean = false,
    budgetRemaining: String = "",
    stage: CompanionStage = CompanionStage.EGG,
    openingCount: Int = 1,
    questionsOnly: Boolean = false,
    showBudgetPage: Boolean = false,
    onCloseAppClicked: () -> Unit,
    onSurveyCompleted: (String?, String?, String?, String?) -> Unit,
    onSkipConfirmed: () -> Unit,
    onBuyTokensClicked: () -> Unit,
) {
    // Back always closes straight through the callback, skipping the counter below, and the
    // countdown does not hold it back.
    BackHandler(enabled = true) { onCloseAppClicked() }

    // Each close request bumps this counter; the effect below performs the close.
    val closeRequests = remember { mutableIntStateOf(0) }
    // Keyed on the counter, so every increment relaunches the effect; the first run with the count
    // at 0 does nothing, which keeps the overlay from closing as soon as it appears.
    LaunchedEffect(closeRequests.intValue) {
        if (closeRequests.intValue > 0) {
            onCloseAppClicked()
        }
    }
    // Remembered, so the same lambda instance is handed to the bodies and the close button on
    // every recomposition.
    val closeApp: () -> Unit = remember { { closeRequests.intValue += 1 } }

    // These strings are read on every composition; questions 1 to 3 have four options each and
    // question 4 has three.
    val question1Title = stringResource(R.string.question_1_title)
    val question1Options = listOf(
        stringResource(R.string.question_1_opt_1),
        stringResource(R.string.question_1_opt_2),
        stringResource(R.string.question_1_opt_3),
        stringResource(R.string.question_1_opt_4),
    )
    val question2Title = stringResource(R.string.question_2_title)
    val question2Options = listOf(
        stringResource(R.string.question_2_opt_1),
        stringResource(R.string.question_2_opt_2),
        stringResource(R.string.question_2_opt_3),
        stringResource(R.string.question_2_opt_4),
    )
    val question3Title = stringResource(R.string.question_3_title)
    val question3Options = listOf(
        stringResource(R.string.question_3_opt_1),
        stringResource(R.string.question_3_opt_2),
        stringResource(R.string.question_3_opt_3),
        stringResource(R.string.question_3_opt_4),
    )
    val question4Title = stringResource(R.string.question_4_title)
    val question4Options = listOf(
        stringResource(R.string.question_4_opt_1),
        stringResource(R.string.question_4_opt_2),
        stringResource(R.string.question_4_opt_3),
    )
    // Keyed on the four titles only, so the list is rebuilt when any title string changes.
    val questions = remember(question1Title, question2Title, question3Title, question4Title) {
        listOf(
            LocalizedQuestion(1, question1Title, question1Options),
            LocalizedQuestion(2, question2Title, question2Options),
            LocalizedQuestion(3, question3Title, question3Options),
            LocalizedQuestion(4, question4Title, question4Options),
        )
    }

    // In questions-only mode only the third question is shown; the offset maps a
    // page back to its answer slot.
    val pages = if (questionsOnly) listOf(questions[2]) else questions
    // With questionsOnly, page 0 plus offset 2 gives slot 2, so only answer3 can be set and the
    // other three reach onSurveyCompleted as null.
    val pageOffset = if (questionsOnly) 2 else 0

    // Set only by the opening page's start callback and never cleared here, so the opening page
    // does not come back in this composition.
    var surveyStarted by remember { mutableStateOf(false) }
    // Index into pages that only grows through the Next button and is never decreased, so earlier
    // pages cannot be revisited.
    val pageIndex = remember { mutableIntStateOf(0) }
    // One slot per question, null until an option is tapped; the slots outlive page changes, so
    // the last page can hand all answers over at once.
    val answer1 = remember { mutableStateOf<String?>(null) }
    val answer2 = remember { mutableStateOf<String?>(null) }
    val answer3 = remember { mutableStateOf<String?>(null) }
    val answer4 = remember { mutableStateOf<String?>(null) }
    // Opened by the survey's skip link or the budget body's skip callback, and closed by any of
    // the dialog's three callbacks.
    var showSkipDialog by remember { mutableStateOf(false) }

    // Every page starts a fresh countdown before it can be answered.
    val countdown = remember(pageIndex.intValue) { mutableIntStateOf(5) }
    // Derived on each composition, so the page unlocks on the recomposition that follows the tick
    // to 0.
    val answerUnlocked = countdown.intValue <= 0
    // Ticks 5, 4, 3, 2, 1, 0 at one-second intervals, so a page unlocks about five seconds after
    // it appears. A page change cancels the old loop and starts a new one. Nothing ticks before
    // the survey starts, so the opening page uses none of the first question's wait.
    LaunchedEffect(pageIndex.intValue, surveyStarted) {
        // Rechecking surveyStarted and the count on every pass ends the loop after the 0 tick; a
        // page already at 0 never enters it.
        while (surveyStarted && countdown.intValue > 0) {
            delay(1_000)
            countdown.intValue -= 1
        }
    }

    // pageIndex stays inside pages because Next only increments while it is below pages.size - 1.
    val question = pages[pageIndex.intValue]
    // The sum runs from 0 to 3 for the pages built here; the else branch gives null for anything
    // outside that range.
    val selectedAnswer = when (pageIndex.intValue + pageOffset) {
        0 -> answer1.value
        1 -> answer2.value
        2 -> answer3.value
        3 -> answer4.value
        else -> null
    }

    val colorScheme = MaterialTheme.colorScheme

    // Fills the screen with the background colour and keeps content clear of the system bars, with
    // the column pinned to the top center.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorScheme.background)
            .systemBarsPadding(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // widthIn before fillMaxWidth caps the column at 600 dp on wide screens, and the scroll
        // lets tall pages fit on short ones.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .widthIn(max = 600.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Pill with the blocked app's name, shown above every body.
            Surface(
                shape = CircleShape,
                color = colorScheme.surface,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
            ) {
                Text(
                    text = targetAppName,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.titleMedium,
                    color = colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                )
            }

            when {
                // The zen body gets only the remaining budget text and the close action, with no
                // skip callback.
                showZenCompanion -> {
                    CompanionBubble(
                        stringResource(R.string.overlay_companion_zen),
                        stage,
                        closeRequests.intValue,
                    )
                    ZenOverlayBody(budgetRemaining, closeApp)
                }
                showBudgetPage -> {
                    CompanionBubble(
                        stringResource(R.string.overlay_companion_budget, targetAppName),
                        stage,
                        closeRequests.intValue,
                    )
                    // The budget body gets a skip callback that opens the same dialog as the
                    // survey's skip link.
                    BudgetOverlayBody(targetAppName, skipCount, closeApp, { showSkipDialog = true })
                }
                !surveyStarted -> {
                    // Starting from this page sets surveyStarted, which both swaps in the survey
                    // and lets the countdown effect begin ticking for the first page.
                    OpeningCountPage(
                        targetAppName,
                        stage,
                        closeRequests.intValue,
                        { surveyStarted = true },
                        closeApp,
                    )
                }
                else -> {
                    Spacer(Modifier.height(16.dp))
                    // openingCount both selects the plural form and fills the first format
                    // argument, with the app name as the second; in English a count of 1 picks the
                    // singular form.
                    CompanionBubble(
                        pluralStringResource(
                            R.plurals.overlay_opening_count,
                            openingCount,
                            openingCount,
                            targetAppName,
                        ),
                        stage,
                        closeRequests.intValue,
                    )
                    Spacer(Modifier.height(16.dp))

                    // Progress segments, one per page.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // A segment is primary when it is done or current and dimmed otherwise.
                        // With four pages and pageIndex 1, segments 0 and 1 are primary and 2 and
                        // 3 are dimmed. In questions-only mode there is a single segment, always
                        // current.
                        for (i in 0 until pages.size) {
                            val done = i < pageIndex.intValue
                            val current = i == pageIndex.intValue
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(5.dp)
                                    .clip(CircleShape)
                                    .background(
                                        if (!done && !current) colorScheme.outline.copy(alpha = 0.35f)
                                        else colorScheme.primary,
                                    ),
                            )
                        }
                    }

                    Spacer(Modifier.height(20.dp))

                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(30.dp),
                        color = colorScheme.surface,
                        tonalElevation = 0.dp,
                        shadowElevation = 0.dp,
                    ) {
                        Column(
                            modifier = Modifier.padding(24.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            Text(
                                text = question.title,
                                style = MaterialTheme.typography.titleLarge,
                                color = colorScheme.onSurface,
                                fontWeight = FontWeight.Bold,
                            )
                            // Selection is matched by string equality, so two options with the
                            // same text would both highlight; taps are accepted during the
                            // countdown, and only the button waits.
                            question.options.forEach { option ->
                                val selected = option == selectedAnswer
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clip(RoundedCornerShape(16.dp))
                                        .background(
                                            if (selected) colorScheme.primaryContainer
                                            else colorScheme.surfaceVariant,
                                        )
                                        .clickable {
                                            // Writes the tapped option into this page's slot,
                                            // replacing any earlier choice; a slot outside 0 to 3
                                            // is ignored.
                                            when (pageIndex.intValue + pageOffset) {
                                                0 -> answer1.value = option
                                                1 -> answer2.value = option
                                                2 -> answer3.value = option
                                                3 -> answer4.value = option
                                            }
                                        }
                                        .padding(16.dp),
                                ) {
                                    Text(
                                        text = option,
                                        style = MaterialTheme.typography.bodyLarge,
                                        color = if (selected) colorScheme.onPrimaryContainer
                                        else colorScheme.onSurfaceVariant,
                                    )
                                }
                            }
                        }
                    }

                    Spacer(Modifier.height(24.dp))

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Both conditions are needed, so a choice made during the countdown still
                        // leaves the button disabled until the count reaches 0.
                        val canContinue = answerUnlocked && selectedAnswer != null
                        Button(
                            onClick = {
                                if (pageIndex.intValue < pages.size - 1) {
                                    // A new index makes the remember keyed on pageIndex hand out a
                                    // fresh countdown of 5, and the new page's slot is still null,
                                    // so the button locks again.
                                    pageIndex.intValue += 1
                                } else {
                                    // The index is not advanced here, and the answers are handed
                                    // over as they stand, with any unset slot passed as null.
                                    onSurveyCompleted(answer1.value, answer2.value, answer3.value, answer4.value)
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(60.dp),
                            enabled = canContinue,
                            shape = RoundedCornerShape(20.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorScheme.primary,
                                disabledContainerColor = colorScheme.surfaceVariant,
                            ),
                        ) {
                            Text(
                                text = when {
                                    // While locked, the label is the remaining seconds, for
                                    // example 5 just after the page appears. After that it reads
                                    // next on every page but the last, and continue on the last.
                                    !answerUnlocked -> countdown.intValue.toString()
                                    pageIndex.intValue < pages.size - 1 -> stringResource(R.string.action_next)
                                    else -> stringResource(R.string.action_continue)
                                },
                                color = if (canContinue) colorScheme.onPrimary else colorScheme.onSurfaceVariant,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }

                        // Routed through closeApp, so the close happens in the effect above rather
                        // than in this click.
                        Button(
                            onClick = closeApp,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(60.dp),
                            shape = RoundedCornerShape(20.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorScheme.surface,
                                contentColor = colorScheme.onSurface,
                            ),
                            elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp),
                        ) {
                            Text(
                                text = stringResource(R.string.cd_close_this_app),
                                color = colorScheme.onSurface,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }

                        // Skip link opens the skip confirmation dialog.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) { showSkipDialog = true }
                                .padding(vertical = 6.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The whole row is the tap target, and it shows no ripple because its
                            // indication is null.
                            Icon(
                                Icons.Filled.SkipNext,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = colorScheme.onSurfaceVariant,
                            )
                            Spacer(Modifier.width(6.dp))
                            // skipCount picks the plural form and also fills its format argument.
                            Text(
                                text = pluralStringResource(R.plurals.overlay_skip_link, skipCount, skipCount),
                                color = colorScheme.onSurfaceVariant,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }

                        Spacer(Modifier.height(16.dp))
                    }
                }
            }
        }

        // Drawn inside the outer Box after the column, so it sits above whichever body is showing.
        if (showSkipDialog) {
            SkipConfirmDialog(
                skipCount,
                { showSkipDialog = false },
                {
                    // Every exit hides the dialog first; confirm and buy then call their
                    // callbacks, while dismiss only hides it.
                    showSkipDialog = false
                    onSkipConfirmed()
                },
                {
                    showSkipDialog = false
                    onBuyTokensClicked()
                },
            )
        }
    }
}
