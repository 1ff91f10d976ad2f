package app.ui.main


/**
 * Scrolls the pager to the tier's page, its ordinal, so reordering PlanTier constants changes the
 * page a tab opens.
 */
internal suspend fun ThemePersistLambda(repo: PlanStore, mode: PlanTier) {
    repo.animateScrollToPage(mode.ordinal)
}
