/*
 * Abstract Room database that exposes one DAO per table and static holders for the shared
 * instance, a provider, two migration objects and the SQL a schema upgrade runs. Both static
 * getters hand back what the same provider returns for the given context, so callers can use
 * either one.
 */
package com.evtelix.app.data.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.core.DependencyProvider;

import com.evtelix.app.data.db.dao.AppUsageLogDao;
import com.evtelix.app.data.db.dao.BlockedAppDao;
import com.evtelix.app.data.db.dao.UserProfileDao;
import kotlin.collections.CollectionsKt;

import java.util.List;

import migration.DatabaseMigration;

public abstract class AppDatabase extends RoomDatabase {
   public abstract BlockedAppDao blockedAppDao();
   public abstract AppUsageLogDao appUsageLogDao();
   public abstract UserProfileDao userProfileDao();

   /**
    * Volatile, so a write from one thread is seen by others without locking.
    */
   public static volatile AppDatabase instance;
   public static final DependencyProvider databaseProvider = new DependencyProvider(6, 0);
   public static final DatabaseMigration MIGRATION_1_2 = new DatabaseMigration(0);
   /**
    * The first statement adds a nullable dailyBudgetMinutes column to blocked_apps. The second
    * adds unlockMinutes to app_usage_logs as NOT NULL DEFAULT 0, so rows that already exist read 0
    * instead of breaking the constraint.
    */
   public static final List migrationStatements = CollectionsKt.listOf(new String[]{
      "ALTER TABLE blocked_apps ADD COLUMN dailyBudgetMinutes INTEGER",
      "ALTER TABLE app_usage_logs ADD COLUMN unlockMinutes INTEGER NOT NULL DEFAULT 0"
   });
   public static final DatabaseMigration MIGRATION_2_3 = new DatabaseMigration(1);

   /**
    * The one database of the process, built on first use.
    */
   public static AppDatabase getInstance(Context context) {
      return databaseProvider.getDatabase(context);
   }

   /**
    * Same result as getInstance for the same context.
    */
   public static AppDatabase getDatabase(Context context) {
      return databaseProvider.getDatabase(context);
   }
}
