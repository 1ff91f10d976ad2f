/*
 * Caps grants and reports remaining minutes against an optional daily budget, where null means
 * unlimited.
 */
package com.evtelix.app.data.repository

object DailyBudget {
   val OPTIONS_MINUTES: List<Int> = listOf(15, 30, 60, 120)

   fun clampGrant(passMinutes: Int, budgetMinutes: Int?): Int {
      return if (budgetMinutes != null) Math.min(passMinutes, budgetMinutes) else passMinutes
   }

   /**
    * Never negative: budget 30 with 45 used gives 0.
    */
   fun remaining(budgetMinutes: Int?, usedMinutes: Int): Int? {
      return if (budgetMinutes != null) Math.max(0, budgetMinutes - usedMinutes) else null
   }
}
