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
    public final int type;
    public final RoomSQLiteQuery statement;
    public final BlockedAppDaoImpl dao;

    public BlockedAppQueryTask(BlockedAppDaoImpl blockedAppDaoImpl, RoomSQLiteQuery query, int i) {
        this.type = i;
        this.dao = blockedAppDaoImpl;
        this.statement = query;
    }

    // The observed variant releases its query here instead of after each read.
    @Override
    public final void finalize() throws Throwable {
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
     * Columns are resolved by name once, so any column order works, but a missing column throws
     * before rows are read. An empty result gives an empty list.
     */
    public final ArrayList queryBlockedApps() {
        int i = this.type;
        RoomSQLiteQuery query = this.statement;
        BlockedAppDaoImpl blockedAppDaoImpl = this.dao;
        switch (i) {
            case 0:
                Cursor cursorQuery = DBUtil.query(blockedAppDaoImpl.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "packageName");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "appName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isBlocked");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "addedTimestamp");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "dailyBudgetMinutes");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // dailyBudgetMinutes is checked with isNull first because getInt returns a
                        // primitive int. A NULL budget stays null in the entity.
                        arrayList.add(new BlockedApp(cursorQuery.getString(columnIndexOrThrow), cursorQuery.getString(columnIndexOrThrow2), cursorQuery.getInt(columnIndexOrThrow3) != 0, cursorQuery.getLong(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow5))));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    query.release();
                }
            // The default branch serves type 3 and skips release() here; finalize calls it instead.
            default:
                Cursor cursorQuery2 = DBUtil.query(blockedAppDaoImpl.database, query, false, null);
                try {
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "packageName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "appName");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "isBlocked");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "addedTimestamp");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "dailyBudgetMinutes");
                    ArrayList arrayList2 = new ArrayList(cursorQuery2.getCount());
                    while (cursorQuery2.moveToNext()) {
                        arrayList2.add(new BlockedApp(cursorQuery2.getString(columnIndexOrThrow6), cursorQuery2.getString(columnIndexOrThrow7), cursorQuery2.getInt(columnIndexOrThrow8) != 0, cursorQuery2.getLong(columnIndexOrThrow9), cursorQuery2.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(cursorQuery2.getInt(columnIndexOrThrow10))));
                    }
                    return arrayList2;
                } finally {
                    cursorQuery2.close();
                }
        }
    }

    @Override
    public final Object call() {
        int i = this.type;
        boolean z = false;
        RoomSQLiteQuery query = this.statement;
        BlockedAppDaoImpl blockedAppDaoImpl = this.dao;
        switch (i) {
            case 0:
                return queryBlockedApps();
            case 1:
                Cursor cursorQuery = DBUtil.query(blockedAppDaoImpl.database, query, false, null);
                try {
                    if (cursorQuery.moveToFirst()) {
                        // SELECT EXISTS yields one row holding 0 or 1. The moveToFirst check still
                        // gives false if no row comes back.
                        if (cursorQuery.getInt(0) != 0) {
                            z = true;
                        }
                    }
                    return Boolean.valueOf(z);
                } finally {
                    cursorQuery.close();
                    query.release();
                }
            case 2:
                Cursor cursorQuery2 = DBUtil.query(blockedAppDaoImpl.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "packageName");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "appName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "isBlocked");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "addedTimestamp");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "dailyBudgetMinutes");
                    // Only the first row is mapped. With no row the result is null, so callers
                    // must handle a missing package.
                    Integer numValueOf = null;
                    if (cursorQuery2.moveToFirst()) {
                        String string = cursorQuery2.getString(columnIndexOrThrow);
                        String string2 = cursorQuery2.getString(columnIndexOrThrow2);
                        boolean z2 = cursorQuery2.getInt(columnIndexOrThrow3) != 0;
                        long j = cursorQuery2.getLong(columnIndexOrThrow4);
                        if (!cursorQuery2.isNull(columnIndexOrThrow5)) {
                            numValueOf = Integer.valueOf(cursorQuery2.getInt(columnIndexOrThrow5));
                        }
                        return new BlockedApp(string, string2, z2, j, numValueOf);
                    }
                    return null;
                } finally {
                    cursorQuery2.close();
                    query.release();
                }
            // Any type outside 0 to 2, including 3, maps to the full list.
            default:
                return queryBlockedApps();
        }
    }
}
