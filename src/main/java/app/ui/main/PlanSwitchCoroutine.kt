package app.ui.main

import app.layout2.PlanStore

/**
 * Passes the enum ordinal, so reordering PlanTier changes what switchTo receives.
 */
suspend fun PlanSwitchCoroutine(planStore: PlanStore): Unit {
    planStore.switchTo(PlanTier.PRO.ordinal)
}
