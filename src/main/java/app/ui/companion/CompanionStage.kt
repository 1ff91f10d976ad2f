package app.ui.companion

import com.astra.distractionblocker.R

/**
 * The companion's stages, in growth order. A stage is reached by distractions avoided
 * ([threshold]) or by detox time ([detoxSeconds] seconds), whichever comes first; the values match
 * the milestones that announce each evolution.
 */
enum class CompanionStage(
    @JvmField val labelRes: Int,
    @JvmField val threshold: Int,
    @JvmField val detoxSeconds: Long,
) {
    EGG(R.string.companion_stage_egg, 0, 0L),
    HATCHLING(R.string.companion_stage_hatchling, 3, 1_800L),
    LITTLE(R.string.companion_stage_little, 25, 21_600L),
    YOUNG(R.string.companion_stage_young, 100, 86_400L),
    ADULT(R.string.companion_stage_adult, 300, 432_000L),
    ANCIENT(R.string.companion_stage_ancient, 1_000, 1_209_600L);

    companion object {
        /** The highest stage that [avoided] distractions or [detoxSeconds] reach. */
        @JvmStatic
        fun stageFor(avoided: Int, detoxSeconds: Long): CompanionStage =
            entries.last { avoided >= it.threshold || detoxSeconds >= it.detoxSeconds }
    }
}
