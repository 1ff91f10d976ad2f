/*
 * Concrete database for the three tables blocked_apps, app_usage_logs and user_profile. It tracks
 * changes on those tables, opens the file through a framework SQLite open helper whose callback
 * gets a schema built with 3, and clears all rows on request. It also passes open, create and
 * destructive-migration events to the builder's callbacks and creates each DAO once under a lock.
 * onOpened must run before the tracker can report table changes.
 */
package com.evtelix.app.data.db;

import android.content.Context;


import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.evtelix.app.data.db.dao.AppUsageLogDao;
import com.evtelix.app.data.db.dao.BlockedAppDao;
import com.evtelix.app.data.db.dao.UserProfileDao;
import kotlin.jvm.internal.Intrinsics;

import db.userprofile.AppUsageLogDaoImpl;
import db.userprofile.BlockedAppDaoImpl;
import db.userprofile.UserProfileDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
   public static final int VERSION = 0;
   /**
    * Volatile so the unlocked first read in each accessor sees a DAO that was fully built inside
    * the synchronized block.
    */
   public volatile BlockedAppDaoImpl blockedAppDaoImpl;
   public volatile AppUsageLogDaoImpl appUsageLogDaoImpl;
   public volatile UserProfileDaoImpl userProfileDaoImpl;

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps are empty because there are no shadow tables or views, so the tracker watches
      // just the three named tables.
      HashMap shadowTablesMap = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "blocked_apps", "app_usage_logs", "user_profile");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      AppDatabaseOpenHelper.Schema schema = new AppDatabaseOpenHelper.Schema(3, this);
      // Wraps the given config and schema into the callback that the open helper receives.
      AppDatabaseOpenHelper openCallback = new AppDatabaseOpenHelper(config, schema);
      Context context = config.context;
      Intrinsics.checkNotNullParameter(context, "context");
      String name = config.name;
      ((FrameworkSQLiteOpenHelperFactory)config.sqliteOpenHelperFactory).getClass();
      // The two false flags are the framework helper's useNoBackupDirectory and
      // allowDataLossOnRecovery, so the file stays in the normal database directory and corruption
      // recovery keeps data.
      return new FrameworkSQLiteOpenHelper(context, name, openCallback, false, false);
   }

   @Override
   public final List getAutoMigrations(Map specs) {
      // No auto-migrations are declared; schema changes depend on the hand-written migrations.
      return new ArrayList<>();
   }

   /**
    * Empties the three tables in one transaction, then checkpoints and vacuums the file.
    */
   @Override
   public final void clearAllTables() {
      // Throws when called on the main thread unless the builder allowed main-thread queries.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         // The three deletes share one transaction, so if any of them throws, endTransaction runs
         // without the success mark and all of them roll back.
         super.beginTransaction();
         db.execSQL("DELETE FROM `blocked_apps`");
         db.execSQL("DELETE FROM `app_usage_logs`");
         db.execSQL("DELETE FROM `user_profile`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // Runs in finally, so the checkpoint happens even after a failed delete. VACUUM is
         // skipped while an outer transaction is still open, because SQLite cannot vacuum inside
         // one.
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      // Each DAO maps to an empty list, meaning none of them needs a type converter.
      HashMap map = new HashMap();
      map.put(BlockedAppDao.class, Collections.emptyList());
      map.put(AppUsageLogDao.class, Collections.emptyList());
      map.put(UserProfileDao.class, Collections.emptyList());
      return map;
   }

   /**
    * Called by the open-helper callback once the file is open: the invalidation tracker starts
    * watching the tables, then the builder's callbacks hear of the open.
    */
   public final void onOpened(SupportSQLiteDatabase db) {
      // The database is stored before the tracker is set up, and both happen before any callback's
      // onOpen, so callbacks see a ready database.
      this.mDatabase = db;
      internalInitInvalidationTracker(db);
      if (this.mCallbacks != null) {
         for (Callback callback : this.mCallbacks) {
            callback.onOpen(db);
         }
      }
   }

   /**
    * Passes the first creation of the file on to every registered callback; nothing happens when
    * there are none.
    */
   public final void onCreated(SupportSQLiteDatabase db) {
      if (this.mCallbacks != null) {
         for (Callback callback : this.mCallbacks) {
            callback.onCreate(db);
         }
      }
   }

   /**
    * Passes a destructive migration on to every registered callback.
    */
   public final void onDestructiveMigration(SupportSQLiteDatabase db) {
      if (this.mCallbacks != null) {
         for (Callback callback : this.mCallbacks) {
            callback.onDestructiveMigration(db);
         }
      }
   }

   @Override
   public final AppUsageLogDao appUsageLogDao() {
      // Double-checked locking: the fast path skips the lock once the DAO exists. The second check
      // inside the lock stops two threads that both saw null from each building an instance, so
      // every caller gets the same object.
      if(this.appUsageLogDaoImpl != null) {
         return this.appUsageLogDaoImpl;
      } else {
         AppUsageLogDaoImpl dao = null;
         synchronized(this) {
            if(this.appUsageLogDaoImpl != null) {
               dao = this.appUsageLogDaoImpl;
            }
            else {
               // The 7 is passed to AppUsageLogDaoImpl unchanged.
               this.appUsageLogDaoImpl = new AppUsageLogDaoImpl(this, 7);
               dao = this.appUsageLogDaoImpl;
            }
         }

         return dao;
      }
   }

   @Override
   public final BlockedAppDao blockedAppDao() {
      if(this.blockedAppDaoImpl != null) {
         return this.blockedAppDaoImpl;
      } else {
         BlockedAppDaoImpl blockedAppDaoImpl = null;
         synchronized(this) {
            if(this.blockedAppDaoImpl != null) {
               blockedAppDaoImpl = this.blockedAppDaoImpl;
            }
            else {
               // Same one-time creation as the other DAO accessors.
               this.blockedAppDaoImpl = new BlockedAppDaoImpl(this);
               blockedAppDaoImpl = this.blockedAppDaoImpl;
            }
         }

         return blockedAppDaoImpl;
      }
   }

   @Override
   public final UserProfileDao userProfileDao() {
      if(this.userProfileDaoImpl != null) {
         return this.userProfileDaoImpl;
      } else {
         UserProfileDaoImpl userProfileDaoImpl = null;
         synchronized(this) {
            if(this.userProfileDaoImpl != null) {
               userProfileDaoImpl = this.userProfileDaoImpl;
            }
            else {
               this.userProfileDaoImpl = new UserProfileDaoImpl(this);
               userProfileDaoImpl = this.userProfileDaoImpl;
            }
         }

         return userProfileDaoImpl;
      }
   }
}
