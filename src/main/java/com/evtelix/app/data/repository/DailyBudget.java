package com.evtelix.app.data.repository;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.List;

public final class DailyBudget {
   public static final DailyBudget INSTANCE = new DailyBudget();
   private static final List<Integer> OPTIONS_MINUTES = m0_2.L(new Integer[]{15, 30, 60, 120});
   public static final int $stable = 8;

   private DailyBudget() {}

   /**
    * A null budget means no limit. For example, a 60-minute pass with a 30-minute budget grants
    * 30; with null it grants 60.
    */
   public final int clampGrant(int passMinutes, Integer budgetMinutes) {
      return budgetMinutes != null ? Math.min(passMinutes, budgetMinutes.intValue()) : passMinutes;
   }

   /**
    * A null limit gives null, meaning unlimited. Otherwise the result is never negative: a limit
    * of 30 with 45 used gives 0.
    */
   public final Integer remaining(Integer limitMinutes, int usedMinutes) {
      return limitMinutes != null ? Math.max(0, limitMinutes.intValue() - usedMinutes) : null;
   }

   public final List<Integer> getOPTIONS_MINUTES() {
      return OPTIONS_MINUTES;
   }
}
