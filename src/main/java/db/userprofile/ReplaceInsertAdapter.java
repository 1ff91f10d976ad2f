/*
 * Supplies Room's EntityInsertionAdapter with the SQL and bindings for one of three tables, chosen
 * by type: 0 for app_usage_logs, 1 for blocked_apps and any other value for user_profile. Room
 * compiles the statement from createQuery and then calls bind with each entity. The placeholder
 * order in each query must therefore match the bind positions in the case with the same number.
 * Every query uses INSERT OR REPLACE, so a row that conflicts on a unique key is deleted and
 * replaced instead of failing.
 */
package db.userprofile;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtelix.app.data.db.entity.AppUsageLog;
import com.evtelix.app.data.db.entity.BlockedApp;
import com.evtelix.app.data.db.entity.UserProfile;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceInsertAdapter extends EntityInsertionAdapter {
    public final int type;
    public final Object owner;

    public ReplaceInsertAdapter(Object owner, RoomDatabase roomDatabase, int type) {
        super(roomDatabase);
        this.type = type;
        this.owner = owner;
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        switch (this.type) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL, so a log with id 0 is inserted
                // without an explicit key, and SQLite assigns one when id is an integer primary
                // key.
                return "INSERT OR REPLACE INTO `app_usage_logs` (`id`,`packageName`,`appName`,`reason`,`moodState`,`timeIntent`,`goalAlignment`,`wasSkippedWithPass`,`timestamp`,`unlockMinutes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `blocked_apps` (`packageName`,`appName`,`isBlocked`,`addedTimestamp`,`dailyBudgetMinutes`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `user_profile` (`id`,`skipTokensRemaining`,`isPremium`,`streakDays`,`totalAppOpensPrevented`,`totalDetoxSeconds`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.type) {
            case 0:
                AppUsageLog appUsageLog = (AppUsageLog) entity;
                // Ten bindings, matching the ten columns listed in case 0 of createQuery, in the
                // same order.
                statement.bindLong(1, appUsageLog.getId());
                statement.bindString(2, appUsageLog.getPackageName());
                statement.bindString(3, appUsageLog.getAppName());
                statement.bindString(4, appUsageLog.getReason());
                statement.bindString(5, appUsageLog.getMoodState());
                statement.bindString(6, appUsageLog.getTimeIntent());
                statement.bindString(7, appUsageLog.getGoalAlignment());
                // Booleans are stored as the integers 1 and 0.
                statement.bindLong(8, appUsageLog.getWasSkippedWithPass() ? 1L : 0L);
                statement.bindLong(9, appUsageLog.getTimestamp());
                statement.bindLong(10, appUsageLog.getUnlockMinutes());
                return;
            case 1:
                BlockedApp blockedApp = (BlockedApp) entity;
                statement.bindString(1, blockedApp.getPackageName());
                statement.bindString(2, blockedApp.getAppName());
                statement.bindLong(3, blockedApp.isBlocked() ? 1L : 0L);
                statement.bindLong(4, blockedApp.getAddedTimestamp());
                // A null dailyBudgetMinutes binds SQL NULL rather than 0, keeping "no budget"
                // distinct from a zero-minute budget.
                if (blockedApp.getDailyBudgetMinutes() == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindLong(5, blockedApp.getDailyBudgetMinutes().intValue());
                    return;
                }
            default:
                UserProfile userProfile = (UserProfile) entity;
                // Six bindings in the column order of the default query; isPremium becomes 1 or 0.
                statement.bindLong(1, userProfile.getId());
                statement.bindLong(2, userProfile.getSkipTokensRemaining());
                statement.bindLong(3, userProfile.isPremium() ? 1L : 0L);
                statement.bindLong(4, userProfile.getStreakDays());
                statement.bindLong(5, userProfile.getTotalAppOpensPrevented());
                statement.bindLong(6, userProfile.getTotalDetoxSeconds());
                return;
        }
    }
}
