package app.ui.main

import app.ui.main.PlanStore

/**
 * Passes the enum ordinal, so reordering PlanTier changes the page it scrolls to.
 */
suspend fun PlanSwitchCoroutine(planStore: PlanStore): Unit {
    planStore.animateScrollToPage(PlanTier.PRO.ordinal)
}
