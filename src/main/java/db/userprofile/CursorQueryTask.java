package db.userprofile;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import com.evtelix.app.data.db.entity.AppUsageLog;
import androidx.room.util.DBUtil;

import common.DatabaseHolder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Read task over app_usage_logs, chosen by type. Types 0 and 1 return a list of AppUsageLog, and
 * 2, 3 and 4 return a single Integer. The type also decides whether release() is called on the query
 * after the read or in finalize.
 */
public final class CursorQueryTask implements Callable {
    public final int type;
    public final RoomSQLiteQuery statement;
    public final DatabaseHolder holder;

    public CursorQueryTask(DatabaseHolder databaseHolder, RoomSQLiteQuery query, int i) {
        this.type = i;
        this.holder = databaseHolder;
        this.statement = query;
    }

    // Variants that do not release their query after reading release it here.
    @Override
    public final void finalize() throws Throwable {
        // Types 2 and 3 fall to the default here because queryIntValue already calls release() on their
        // query after each read. Listing them here as well would call it twice.
        switch (this.type) {
            case 0:
                this.statement.release();
                break;
            case 1:
                this.statement.release();
                break;
            case 4:
                this.statement.release();
                return;
            default:
                super.finalize();
                break;
        }
    }

    public final ArrayList queryAppUsageLogs() {
        int i = this.type;
        RoomSQLiteQuery query = this.statement;
        DatabaseHolder databaseHolder = this.holder;
        switch (i) {
            case 0:
                Cursor cursorQuery = DBUtil.query((RoomDatabase) databaseHolder.database, query, false, null);
                try {
                    // Columns are looked up by name once, before the loop, so their order in the
                    // result does not matter. A missing column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "packageName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "appName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "reason");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "moodState");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "timeIntent");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "goalAlignment");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "wasSkippedWithPass");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "timestamp");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "unlockMinutes");
                    // The list is sized from the row count. An empty result gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // Arguments follow AppUsageLog's constructor order. wasSkippedWithPass is
                        // stored as an integer and read as true for any nonzero value.
                        arrayList.add(new AppUsageLog(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getString(columnIndexOrThrow2), cursorQuery.getString(columnIndexOrThrow3), cursorQuery.getString(columnIndexOrThrow4), cursorQuery.getString(columnIndexOrThrow5), cursorQuery.getString(columnIndexOrThrow6), cursorQuery.getString(columnIndexOrThrow7), cursorQuery.getInt(columnIndexOrThrow8) != 0, cursorQuery.getLong(columnIndexOrThrow9), cursorQuery.getInt(columnIndexOrThrow10)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            default:
                // Neither list branch calls release() here; finalize does it for types 0 and 1.
                Cursor cursorQuery2 = DBUtil.query((RoomDatabase) databaseHolder.database, query, false, null);
                try {
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "id");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "packageName");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "appName");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "reason");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "moodState");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "timeIntent");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "goalAlignment");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "wasSkippedWithPass");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "timestamp");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "unlockMinutes");
                    ArrayList arrayList2 = new ArrayList(cursorQuery2.getCount());
                    while (cursorQuery2.moveToNext()) {
                        arrayList2.add(new AppUsageLog(cursorQuery2.getLong(columnIndexOrThrow11), cursorQuery2.getString(columnIndexOrThrow12), cursorQuery2.getString(columnIndexOrThrow13), cursorQuery2.getString(columnIndexOrThrow14), cursorQuery2.getString(columnIndexOrThrow15), cursorQuery2.getString(columnIndexOrThrow16), cursorQuery2.getString(columnIndexOrThrow17), cursorQuery2.getInt(columnIndexOrThrow18) != 0, cursorQuery2.getLong(columnIndexOrThrow19), cursorQuery2.getInt(columnIndexOrThrow20)));
                    }
                    return arrayList2;
                } finally {
                    cursorQuery2.close();
                }
        }
    }

    public final Integer queryIntValue() {
        int i = this.type;
        // 0 is returned when the query yields no row, so a caller cannot tell an empty result from
        // a stored 0.
        Integer num = 0;
        RoomSQLiteQuery query = this.statement;
        DatabaseHolder databaseHolder = this.holder;
        switch (i) {
            case 2:
                Cursor cursorQuery = DBUtil.query((RoomDatabase) databaseHolder.database, query, false, null);
                try {
                    if (cursorQuery.moveToFirst()) {
                        // Only column 0 of the first row is read. Further rows and columns are
                        // ignored.
                        num = Integer.valueOf(cursorQuery.getInt(0));
                    }
                    return num;
                } finally {
                    cursorQuery.close();
                    query.release();
                }
            case 3:
                Cursor cursorQuery2 = DBUtil.query((RoomDatabase) databaseHolder.database, query, false, null);
                try {
                    if (cursorQuery2.moveToFirst()) {
                        num = Integer.valueOf(cursorQuery2.getInt(0));
                    }
                    return num;
                } finally {
                    cursorQuery2.close();
                    query.release();
                }
            default:
                // This branch serves type 4 and does not call release(); finalize does.
                Cursor cursorQuery3 = DBUtil.query((RoomDatabase) databaseHolder.database, query, false, null);
                try {
                    if (cursorQuery3.moveToFirst()) {
                        num = Integer.valueOf(cursorQuery3.getInt(0));
                    }
                    return num;
                } finally {
                    cursorQuery3.close();
                }
        }
    }

    /**
     * Types 0 and 1 map to queryAppUsageLogs, and every other type maps to queryIntValue.
     */
    @Override
    public final Object call() {
        int i = this.type;
        switch (i) {
            case 0:
                return queryAppUsageLogs();
            case 1:
                return queryAppUsageLogs();
            case 2:
                return queryIntValue();
            case 3:
                return queryIntValue();
            default:
                return queryIntValue();
        }
    }
}
