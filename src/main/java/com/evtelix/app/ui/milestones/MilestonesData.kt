/*
 * Defines a fixed, ordered catalogue of 25 milestones and counts how many of them a user has
 * unlocked. Each entry pairs a day threshold with a detox-time threshold in seconds, plus string
 * resources and an icon for display. Five entries also carry a CompanionStage: HATCHLING at id 2,
 * LITTLE at 7, YOUNG at 11, ADULT at 17 and ANCIENT at 24. getUnlockedCount reads only
 * allMilestones. Callers can therefore turn the count into a position in that list.
 */
package com.evtelix.app.ui.milestones

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Bolt
import androidx.compose.material.icons.rounded.FitnessCenter
import androidx.compose.material.icons.rounded.Flag
import androidx.compose.material.icons.rounded.FlightTakeoff
import androidx.compose.material.icons.rounded.Psychology
import androidx.compose.material.icons.rounded.Speed
import com.astra.distractionblocker.R
import app.ui.companion.CompanionStage
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.Anchor
import androidx.compose.material.icons.rounded.AutoStories
import androidx.compose.material.icons.rounded.Shield
import androidx.compose.material.icons.rounded.Park
import androidx.compose.material.icons.rounded.EmojiEvents
import androidx.compose.material.icons.rounded.RocketLaunch
import androidx.compose.material.icons.rounded.WbSunny
import androidx.compose.material.icons.rounded.Spa
import androidx.compose.material.icons.rounded.SelfImprovement
import androidx.compose.material.icons.rounded.Cake
import androidx.compose.material.icons.rounded.MilitaryTech

// ─────────────────────────────────────────────────────────────────────────────
// PUBLIC API
// ─────────────────────────────────────────────────────────────────────────────

object MilestonesData {

    /**
     * Entries are in id order 1 to 25. Both threshold (1 up to 2000) and detoxThresholdSeconds
     * (900 up to 2592000) rise strictly from each entry to the next. That ordering is what makes
     * the unlocked set returned by getUnlockedCount always a leading run of this list. Inserting
     * or editing an entry must keep both columns strictly ascending, or a later milestone could
     * unlock while an earlier one stays locked. Icons repeat; for example, Spa, Shield, Star,
     * AutoAwesome, SelfImprovement and RocketLaunch each appear twice. The icon therefore cannot
     * identify an entry, while id is unique. The detox values are seconds: 900 is 15 minutes,
     * 86400 is one day and 2592000 is thirty days.
     */
    val allMilestones: List<Milestone> = listOf(

        Milestone(
            id = 1,
            threshold = 1,
            titleResId = R.string.milestone_1_title,
            descResId = R.string.milestone_1_desc,
            vectorIcon = Icons.Rounded.Flag,
            detoxThresholdSeconds = 900L
        ),
        Milestone(
            id = 2,
            threshold = 3,
            titleResId = R.string.milestone_2_title,
            descResId = R.string.milestone_2_desc,
            vectorIcon = Icons.Rounded.Bolt,
            companionStage = CompanionStage.HATCHLING,
            detoxThresholdSeconds = 1800L
        ),
        Milestone(
            id = 3,
            threshold = 5,
            titleResId = R.string.milestone_3_title,
            descResId = R.string.milestone_3_desc,
            vectorIcon = Icons.Rounded.SelfImprovement,
            detoxThresholdSeconds = 3600L
        ),
        Milestone(
            id = 4,
            threshold = 10,
            titleResId = R.string.milestone_4_title,
            descResId = R.string.milestone_4_desc,
            vectorIcon = Icons.Rounded.Star,
            detoxThresholdSeconds = 7200L
        ),
        Milestone(
            id = 5,
            threshold = 15,
            titleResId = R.string.milestone_5_title,
            descResId = R.string.milestone_5_desc,
            vectorIcon = Icons.Rounded.Spa,
            detoxThresholdSeconds = 10800L
        ),
        Milestone(
            id = 6,
            threshold = 20,
            titleResId = R.string.milestone_6_title,
            descResId = R.string.milestone_6_desc,
            vectorIcon = Icons.Rounded.Shield,
            detoxThresholdSeconds = 14400L
        ),
        Milestone(
            id = 7,
            threshold = 25,
            titleResId = R.string.milestone_7_title,
            descResId = R.string.milestone_7_desc,
            vectorIcon = Icons.Rounded.FitnessCenter,
            companionStage = CompanionStage.LITTLE,
            detoxThresholdSeconds = 21600L
        ),
        Milestone(
            id = 8,
            threshold = 40,
            titleResId = R.string.milestone_8_title,
            descResId = R.string.milestone_8_desc,
            vectorIcon = Icons.Rounded.AutoAwesome,
            detoxThresholdSeconds = 32400L
        ),
        Milestone(
            id = 9,
            threshold = 50,
            titleResId = R.string.milestone_9_title,
            descResId = R.string.milestone_9_desc,
            vectorIcon = Icons.Rounded.FlightTakeoff,
            detoxThresholdSeconds = 43200L
        ),
        Milestone(
            id = 10,
            threshold = 75,
            titleResId = R.string.milestone_10_title,
            descResId = R.string.milestone_10_desc,
            vectorIcon = Icons.Rounded.Psychology,
            detoxThresholdSeconds = 64800L
        ),
        Milestone(
            id = 11,
            threshold = 100,
            titleResId = R.string.milestone_11_title,
            descResId = R.string.milestone_11_desc,
            vectorIcon = Icons.Rounded.WbSunny,
            companionStage = CompanionStage.YOUNG,
            detoxThresholdSeconds = 86400L
        ),
        Milestone(
            id = 12,
            threshold = 125,
            titleResId = R.string.milestone_12_title,
            descResId = R.string.milestone_12_desc,
            vectorIcon = Icons.Rounded.Speed,
            detoxThresholdSeconds = 129600L
        ),
        Milestone(
            id = 13,
            threshold = 150,
            titleResId = R.string.milestone_13_title,
            descResId = R.string.milestone_13_desc,
            vectorIcon = Icons.Rounded.Anchor,
            detoxThresholdSeconds = 172800L
        ),
        Milestone(
            id = 14,
            threshold = 175,
            titleResId = R.string.milestone_14_title,
            descResId = R.string.milestone_14_desc,
            vectorIcon = Icons.Rounded.Park,
            detoxThresholdSeconds = 216000L
        ),
        Milestone(
            id = 15,
            threshold = 200,
            titleResId = R.string.milestone_15_title,
            descResId = R.string.milestone_15_desc,
            vectorIcon = Icons.Rounded.MilitaryTech,
            detoxThresholdSeconds = 259200L
        ),
        Milestone(
            id = 16,
            threshold = 250,
            titleResId = R.string.milestone_16_title,
            descResId = R.string.milestone_16_desc,
            vectorIcon = Icons.Rounded.Spa,
            detoxThresholdSeconds = 345600L
        ),
        Milestone(
            id = 17,
            threshold = 300,
            titleResId = R.string.milestone_17_title,
            descResId = R.string.milestone_17_desc,
            vectorIcon = Icons.Rounded.Cake,
            companionStage = CompanionStage.ADULT,
            detoxThresholdSeconds = 432000L
        ),
        Milestone(
            id = 18,
            threshold = 400,
            titleResId = R.string.milestone_18_title,
            descResId = R.string.milestone_18_desc,
            vectorIcon = Icons.Rounded.SelfImprovement,
            detoxThresholdSeconds = 518400L
        ),
        Milestone(
            id = 19,
            threshold = 500,
            titleResId = R.string.milestone_19_title,
            descResId = R.string.milestone_19_desc,
            vectorIcon = Icons.Rounded.RocketLaunch,
            detoxThresholdSeconds = 604800L
        ),
        Milestone(
            id = 20,
            threshold = 600,
            titleResId = R.string.milestone_20_title,
            descResId = R.string.milestone_20_desc,
            vectorIcon = Icons.Rounded.RocketLaunch,
            detoxThresholdSeconds = 691200L
        ),
        Milestone(
            id = 21,
            threshold = 700,
            titleResId = R.string.milestone_21_title,
            descResId = R.string.milestone_21_desc,
            vectorIcon = Icons.Rounded.Shield,
            detoxThresholdSeconds = 777600L
        ),
        Milestone(
            id = 22,
            threshold = 800,
            titleResId = R.string.milestone_22_title,
            descResId = R.string.milestone_22_desc,
            vectorIcon = Icons.Rounded.AutoAwesome,
            detoxThresholdSeconds = 864000L
        ),
        Milestone(
            id = 23,
            threshold = 900,
            titleResId = R.string.milestone_23_title,
            descResId = R.string.milestone_23_desc,
            vectorIcon = Icons.Rounded.Star,
            detoxThresholdSeconds = 1036800L
        ),
        Milestone(
            id = 24,
            threshold = 1000,
            titleResId = R.string.milestone_24_title,
            descResId = R.string.milestone_24_desc,
            vectorIcon = Icons.Rounded.AutoStories,
            companionStage = CompanionStage.ANCIENT,
            detoxThresholdSeconds = 1209600L
        ),
        Milestone(
            id = 25,
            threshold = 2000,
            titleResId = R.string.milestone_25_title,
            descResId = R.string.milestone_25_desc,
            vectorIcon = Icons.Rounded.EmojiEvents,
            detoxThresholdSeconds = 2592000L
        )
    )

    /**
     * The result runs from 0 to 25. Because both thresholds ascend through allMilestones, each
     * test alone unlocks a leading run of entries, and the union of two leading runs is again a
     * leading run. So the count N means entries 0 to N-1 are unlocked, and entry N, if N is below
     * 25, is the next locked one. With the default detoxSeconds of 0, only days decides, since the
     * smallest detox threshold is 900. Days of 0 or less unlock nothing by days, since the
     * smallest threshold is 1.
     */
    fun getUnlockedCount(days: Int, detoxSeconds: Long = 0L): Int =
        allMilestones.count {
            // Either path alone unlocks a milestone. Worked example: with days = 12 and
            // detoxSeconds = 40000, days meets thresholds 1, 3, 5 and 10, giving 4 entries. Detox
            // time passes 32400 (id 8) but not 43200 (id 9), giving 8 entries. The count is
            // therefore 8. An entry whose detoxThresholdSeconds is null could unlock only through
            // days; every entry here sets a value. Equality counts on both paths: days equal to
            // the threshold, or seconds equal to the limit, already unlocks that entry.
            days >= it.threshold ||
                (it.detoxThresholdSeconds != null && detoxSeconds >= it.detoxThresholdSeconds)
        }
}
