package com.evtelix.app.data.repository

import java.time.LocalDate

object DailyPassPolicy {
   const val FREE_CAP = 3
   const val PRO_CAP = 5

   fun cap(isPro: Boolean): Int {
      return if (isPro) PRO_CAP else FREE_CAP
   }

   /**
    * Grants at most one pass. It needs a day after lastGrantDay (null counts as never granted)
    * and a balance below the cap: 3 for free, 5 for pro.
    */
   fun passesToGrant(lastGrantDay: LocalDate?, today: LocalDate, balance: Int, isPro: Boolean): Int {
      // The same day or an earlier date gives 0, so moving the clock back grants nothing.
      if(lastGrantDay != null && !today.isAfter(lastGrantDay)) {
         return 0
      } else {
         return if (balance < this.cap(isPro)) 1 else 0
      }
   }
}
