package app.ui.main

import app.layout2.PlanStore

/**
 * The tier is stored as its ordinal, so reordering PlanTier constants changes the meaning of saved
 * values.
 */
private suspend fun ThemePersistLambda(repo: PlanStore, mode: PlanTier) {
    repo.saveTier(mode.ordinal)
}
