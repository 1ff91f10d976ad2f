/*
 * Shows a full-height bottom sheet of milestones as a vertical timeline, driven only by the
 * prevented count and detox seconds. MilestonesSheet derives the unlocked count and companion
 * stage from those two inputs, shows them in a header, and renders a summary card and a lazily
 * built list below it. MilestoneStepItem draws one timeline row: a connector line, a status dot
 * and a content card. IntrinsicRow sizes that row so the connector column can stretch to the
 * card's height.
 */
package com.evtelix.app.ui.milestones

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import app.ui.companion.CompanionStage
import androidx.compose.material.icons.filled.EmojiEvents

/** Row whose height is the minimum intrinsic height of its children, so they can fill it. */
@Composable
private fun IntrinsicRow(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // IntrinsicSize.Min measures the children's minimum intrinsic heights first and fixes the row
    // to the tallest, so a fillMaxHeight child gets a bounded height equal to the card's.
    Row(modifier = modifier.height(IntrinsicSize.Min), content = content)
}

/** Single milestone row in the timeline. */
@Composable
internal fun MilestoneStepItem(
    milestone: Milestone,
    preventedCount: Int,
    detoxSeconds: Long,
    isUnlocked: Boolean,
    isFirst: Boolean,
    isLast: Boolean
) {
    val colorScheme = MaterialTheme.colorScheme
    val context = LocalContext.current
    // Resources are read here and handed to MilestoneStepItemContent along with the counters.
    val resources = context.resources
    // The connector segments below split at 18dp, half of this size, so each line ends or starts
    // at the dot's centre.
    val dotSize = 36.dp
    IntrinsicRow(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.width(44.dp).fillMaxHeight(), contentAlignment = Alignment.TopCenter) {
            // The upper segment runs from the row's top edge down to the dot's centre. It is
            // skipped on the first row, so the timeline starts at a dot.
            if (!isFirst) {
                Box(modifier = Modifier.width(2.dp).height(18.dp).align(Alignment.TopCenter)
                    .background(if (isUnlocked) colorScheme.primary.copy(alpha = 0.5f) else colorScheme.surfaceVariant))
            }
            if (!isLast) {
                // Padding is applied before background, so the line is painted only from the dot's
                // centre downward. Because the card's 8dp bottom padding is part of the row
                // height, the line crosses that gap into the next row's upper segment. Both
                // segments take this row's unlocked state, so the line above a row shows that
                // row's state.
                Box(modifier = Modifier.width(2.dp).fillMaxHeight().padding(top = 18.dp).align(Alignment.TopCenter)
                    .background(if (isUnlocked) colorScheme.primary.copy(alpha = 0.5f) else colorScheme.surfaceVariant))
            }
            // The dot is declared after the lines, so it is drawn over them and hides where they
            // meet.
            Box(
                modifier = Modifier.size(dotSize).clip(CircleShape)
                    .background(if (isUnlocked) colorScheme.primary else colorScheme.surfaceVariant),
                contentAlignment = Alignment.Center
            ) {
                if (isUnlocked) {
                    // The milestone icon has no content description, while the lock below has one,
                    // so only locked rows are announced.
                    Icon(imageVector = milestone.icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = colorScheme.onPrimary)
                } else {
                    Icon(imageVector = Icons.Rounded.Lock, contentDescription = stringResource(R.string.milestone_locked_cd),
                        modifier = Modifier.size(17.dp), tint = colorScheme.onSurfaceVariant.copy(alpha = 0.6f))
                }
            }
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the card all the width left after the 44dp timeline column and the 12dp
        // spacer.
        Surface(
            modifier = Modifier.weight(1f).padding(bottom = 8.dp), shape = RoundedCornerShape(18.dp),
            color = if (isUnlocked) colorScheme.surface else colorScheme.surfaceVariant.copy(alpha = 0.45f)
        ) {
            MilestoneStepItemContent(milestone, isUnlocked, colorScheme, preventedCount, detoxSeconds, resources)
        }
    }
}

/** Milestone timeline sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MilestonesSheet(
    preventedCount: Int,
    detoxSeconds: Long = 0L,
    onDismiss: () -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme
    // skipPartiallyExpanded makes the sheet open straight to its full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val milestones = MilestonesData.allMilestones
    // This is recomputed only when either counter changes, not on every recomposition; the stage
    // below is keyed the same way.
    val unlocked = remember(preventedCount, detoxSeconds) { MilestonesData.getUnlockedCount(preventedCount, detoxSeconds) }
    val total = milestones.size
    val stage = remember(preventedCount, detoxSeconds) { CompanionStage.stageFor(preventedCount, detoxSeconds) }

    ModalBottomSheet(
        onDismissRequest = onDismiss, sheetState = sheetState, containerColor = colorScheme.surface,
        contentColor = colorScheme.onSurface,
        dragHandle = { BottomSheetDefaults.DragHandle(color = colorScheme.onSurfaceVariant.copy(alpha = 0.4f)) }
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            Row(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(modifier = Modifier.size(42.dp).clip(CircleShape).background(colorScheme.primary), contentAlignment = Alignment.Center) {
                        Icon(imageVector = Icons.Filled.EmojiEvents, contentDescription = null, modifier = Modifier.size(22.dp), tint = colorScheme.onPrimary)
                    }
                    Spacer(Modifier.width(14.dp))
                    Column {
                        Text(text = stringResource(R.string.milestones_title), color = colorScheme.onSurface, fontSize = 20.sp, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                        // The subtitle is formatted with the unlocked count, the total milestone
                        // count and the stage's label string, in that order.
                        Text(text = stringResource(R.string.milestones_subtitle, unlocked, total, stringResource(stage.labelRes)), color = colorScheme.onSurfaceVariant, fontSize = 13.sp, style = MaterialTheme.typography.bodyMedium)
                    }
                }
                IconButton(onClick = onDismiss) { MilestonesSheetCloseIcon(colorScheme) }
            }
            Surface(modifier = Modifier.fillMaxWidth().padding(bottom = 14.dp), shape = RoundedCornerShape(20.dp), color = colorScheme.surfaceVariant) {
                MilestonesSheetContent(detoxSeconds, colorScheme, preventedCount, stage)
            }
            // The result is passed as the LazyColumn's LazyListScope content lambda. Keying it on
            // both counters rebuilds the list only when they change.
            val listItems = remember(preventedCount, detoxSeconds) { MilestonesSheetItems(preventedCount, detoxSeconds) }
            // weight(1f) lets the list take the sheet height left under the header and summary
            // card. The 48dp bottom padding leaves room below the last row.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f), contentPadding = PaddingValues(top = 4.dp, bottom = 48.dp),
                content = listItems
            )
        }
    }
}
