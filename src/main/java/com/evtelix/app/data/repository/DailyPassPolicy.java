package com.evtelix.app.data.repository;

import com.google.android.gms.internal.play_billing.m0_2;

import java.time.LocalDate;

public final class DailyPassPolicy {
   public static final int FREE_CAP = 3;
   public static final int PRO_CAP = 5;
   public static final DailyPassPolicy INSTANCE = new DailyPassPolicy();
   public static final int $stable = 0;

   private DailyPassPolicy() {}

   public final int cap(boolean isPro) {
      return isPro ? 5 : 3;
   }

   /**
    * Grants at most one pass. It needs a day after lastGrantDate (null counts as never granted)
    * and a balance below the cap: 3 for free, 5 for pro.
    */
   public final int passesToGrant(LocalDate lastGrantDate, LocalDate today, int balance, boolean isPro) {
      m0_2.n(today, "today");
      // The same day or an earlier date gives 0, so moving the clock back grants nothing.
      if(lastGrantDate != null && !today.isAfter(lastGrantDate)) {
         return 0;
      } else {
         return balance < this.cap(isPro) ? 1 : 0;
      }
   }
}
