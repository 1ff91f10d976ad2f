package com.evtelix.app.data.db.dao;

import com.evtelix.app.data.db.entity.BlockedApp;

import stream.DataStream;

import coroutine.ResumeCallback;

public interface BlockedAppDao {
   DataStream getAllBlockedApps();

   Object getByPackage(String pkg, ResumeCallback cont);

   Object getActiveBlockedAppsSync(ResumeCallback cont);

   Object insertOrUpdate(BlockedApp blockedApp, ResumeCallback cont);

   Object delete(BlockedApp blockedApp, ResumeCallback cont);

   Object deleteByPackage(String pkg, ResumeCallback cont);

   /**
    * minutes is an Integer, so null can be stored, matching the nullable dailyBudgetMinutes
    * column. DailyBudget treats null as no limit.
    */
   Object setDailyBudget(String pkg, Integer minutes, ResumeCallback cont);

   Object isAppBlocked(String pkg, ResumeCallback cont);
}
