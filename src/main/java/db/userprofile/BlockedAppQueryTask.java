/*
 * Runs the SELECTs issued by BlockedAppDaoImpl and maps blocked_apps rows into BlockedApp objects,
 * reading columns by name so their order in the result does not matter. call() dispatches on type:
 * 0 and any type above 2 go through queryBlockedApps, 1 reads a single EXISTS flag, and 2 reads at
 * most one row. The task owns the query passed in, and either the read path or finalize() releases
 * it, depending on the type.
 */
package db.userprofile;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import com.evtelix.app.data.db.entity.BlockedApp;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Read task over blocked_apps, chosen by type. Type 0 returns a list of active blocked apps, 1 a
 * Boolean, 2 one BlockedApp or null, and 3 the list for getAllBlockedApps. Types 0 to 2 call release()
 * on the query after their read; type 3 leaves that to finalize.
 */
public final class BlockedAppQueryTask implements Callable {
    /**
     * Chooses both the branch taken in call() and whether finalize() releases the query.
     */
    public final int type;
    /**
     * For type 3 this query is bound once and reused on every run of the task.
     */
    public final RoomSQLiteQuery statement;
    public final BlockedAppDaoImpl dao;

    public BlockedAppQueryTask(BlockedAppDaoImpl blockedAppDaoImpl, RoomSQLiteQuery query, int type) {
        this.type = type;
        this.dao = blockedAppDaoImpl;
        this.statement = query;
    }

    // The observed variant releases its query here instead of after each read.
    @Override
    public final void finalize() throws Throwable {
        // Only type 3 releases here, and it returns without calling super.finalize. Other types
        // already released the query after their read.
        switch (this.type) {
            case 3:
                this.statement.release();
                return;
            default:
                super.finalize();
                break;
        }
    }

    /**
     * Reads every row into a list sized from the cursor count, so an empty result gives an empty
     * list, never null. Case 0 and the default branch differ only in whether the query is released
     * afterwards.
     */
    public final ArrayList queryBlockedApps() {
        int type = this.type;
        RoomSQLiteQuery query = this.statement;
        BlockedAppDaoImpl blockedAppDaoImpl = this.dao;
        switch (type) {
            case 0:
                Cursor cursorQuery = DBUtil.query(blockedAppDaoImpl.database, query, false, null);
                try {
                    // getColumnIndexOrThrow throws if a column is absent from the result, so a
                    // renamed column fails here instead of yielding wrong fields.
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "packageName");
                    int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "appName");
                    int isBlockedIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isBlocked");
                    int addedTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "addedTimestamp");
                    int dailyBudgetMinutesIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "dailyBudgetMinutes");
                    ArrayList blockedApps = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // isBlocked becomes true for any nonzero integer. isNull is checked first,
                        // so a NULL dailyBudgetMinutes maps to null rather than to a number.
                        blockedApps.add(new BlockedApp(cursorQuery.getString(packageNameIndex), cursorQuery.getString(appNameIndex), cursorQuery.getInt(isBlockedIndex) != 0, cursorQuery.getLong(addedTimestampIndex), cursorQuery.isNull(dailyBudgetMinutesIndex) ? null : Integer.valueOf(cursorQuery.getInt(dailyBudgetMinutesIndex))));
                    }
                    return blockedApps;
                } finally {
                    cursorQuery.close();
                    // Released here because type 0 gets a fresh query for each DAO call.
                    query.release();
                }
            // The default branch serves type 3 and skips release() here; finalize calls it instead.
            default:
                Cursor cursorQuery2 = DBUtil.query(blockedAppDaoImpl.database, query, false, null);
                try {
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "packageName");
                    int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "appName");
                    int isBlockedIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "isBlocked");
                    int addedTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "addedTimestamp");
                    int dailyBudgetMinutesIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "dailyBudgetMinutes");
                    ArrayList blockedApps = new ArrayList(cursorQuery2.getCount());
                    while (cursorQuery2.moveToNext()) {
                        blockedApps.add(new BlockedApp(cursorQuery2.getString(packageNameIndex), cursorQuery2.getString(appNameIndex), cursorQuery2.getInt(isBlockedIndex) != 0, cursorQuery2.getLong(addedTimestampIndex), cursorQuery2.isNull(dailyBudgetMinutesIndex) ? null : Integer.valueOf(cursorQuery2.getInt(dailyBudgetMinutesIndex))));
                    }
                    return blockedApps;
                } finally {
                    cursorQuery2.close();
                }
        }
    }

    @Override
    public final Object call() {
        int type = this.type;
        boolean exists = false;
        RoomSQLiteQuery query = this.statement;
        BlockedAppDaoImpl blockedAppDaoImpl = this.dao;
        switch (type) {
            case 0:
                return queryBlockedApps();
            case 1:
                // The EXISTS query returns one row whose first column is 0 or 1. If no row comes
                // back, the result stays false.
                Cursor cursorQuery = DBUtil.query(blockedAppDaoImpl.database, query, false, null);
                try {
                    if (cursorQuery.moveToFirst()) {
                        if (cursorQuery.getInt(0) != 0) {
                            exists = true;
                        }
                    }
                    return Boolean.valueOf(exists);
                } finally {
                    cursorQuery.close();
                    query.release();
                }
            case 2:
                Cursor cursorQuery2 = DBUtil.query(blockedAppDaoImpl.database, query, false, null);
                try {
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "packageName");
                    int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "appName");
                    int isBlockedIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "isBlocked");
                    int addedTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "addedTimestamp");
                    int dailyBudgetMinutesIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "dailyBudgetMinutes");
                    Integer dailyBudgetMinutes = null;
                    // Only the first row is read, and any further rows are ignored.
                    if (cursorQuery2.moveToFirst()) {
                        String packageName = cursorQuery2.getString(packageNameIndex);
                        String appName = cursorQuery2.getString(appNameIndex);
                        boolean isBlocked = cursorQuery2.getInt(isBlockedIndex) != 0;
                        long addedTimestamp = cursorQuery2.getLong(addedTimestampIndex);
                        if (!cursorQuery2.isNull(dailyBudgetMinutesIndex)) {
                            dailyBudgetMinutes = Integer.valueOf(cursorQuery2.getInt(dailyBudgetMinutesIndex));
                        }
                        return new BlockedApp(packageName, appName, isBlocked, addedTimestamp, dailyBudgetMinutes);
                    }
                    // No matching row yields null, which the suspending caller receives as a null
                    // BlockedApp.
                    return null;
                } finally {
                    cursorQuery2.close();
                    query.release();
                }
            default:
                // Type 3, and any type other than 0, 1 or 2, lands here.
                return queryBlockedApps();
        }
    }
}
