package app.ui.companion

import com.astra.distractionblocker.R

/**
 * The companion's stages, in growth order. A stage is reached by distractions avoided
 * ([threshold]) or by detox time ([tokenCount] seconds), whichever comes first; the values match
 * the milestones that announce each evolution.
 */
enum class DetoxStats(
    @JvmField val labelRes: Int,
    @JvmField val threshold: Int,
    @JvmField val tokenCount: Long,
) {
    EGG(R.string.companion_stage_egg, 0, 0L),
    HATCHLING(R.string.companion_stage_hatchling, 3, 1_800L),
    LITTLE(R.string.companion_stage_little, 25, 21_600L),
    YOUNG(R.string.companion_stage_young, 100, 86_400L),
    ADULT(R.string.companion_stage_adult, 300, 432_000L),
    ANCIENT(R.string.companion_stage_ancient, 1_000, 1_209_600L);

    /** Distractions avoided that reach this stage (the name DependencyProvider reads). */
    @JvmField val imprintCount: Int = threshold

    val nameRes: Int get() = labelRes
    val label: Int get() = labelRes
    val xpRequired: Int get() = threshold
    val pointsRequired: Long get() = tokenCount

    companion object {
        /** The highest stage that [avoided] distractions or [detoxSeconds] reach. */
        @JvmStatic
        fun getDefaultCharacter(avoided: Int, detoxSeconds: Long): DetoxStats =
            entries.last { avoided >= it.threshold || detoxSeconds >= it.tokenCount }

        @JvmStatic
        fun stageFor(avoided: Int, detoxSeconds: Long): DetoxStats = getDefaultCharacter(avoided, detoxSeconds)
    }
}

/** The stages under the name the gallery uses. */
typealias CompanionStage = DetoxStats
