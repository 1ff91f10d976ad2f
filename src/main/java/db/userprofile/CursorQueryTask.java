/*
 * Runs the read queries over app_usage_logs for the database held in a DatabaseHolder, either
 * mapping rows to AppUsageLog objects or reading one integer from the first column. call() routes
 * types 0 and 1 to queryAppUsageLogs and every other type to queryIntValue. Types 2 and 3 release
 * their query right after reading. Types 0, 1 and 4 keep it, so the same task can run again on the
 * same bound query, and they release it only when the task is finalized.
 */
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
    /**
     * Decides the branch taken in call() and whether the read path or finalize() releases the
     * query.
     */
    public final int type;
    public final RoomSQLiteQuery statement;
    /**
     * Only its database field is used here, cast to RoomDatabase at each read.
     */
    public final DatabaseHolder holder;

    public CursorQueryTask(DatabaseHolder databaseHolder, RoomSQLiteQuery query, int type) {
        this.type = type;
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

    /**
     * Builds a list of every row, sized from the cursor count, so an empty result gives an empty
     * list. Both branches run the same code.
     */
    public final ArrayList queryAppUsageLogs() {
        int type = this.type;
        RoomSQLiteQuery query = this.statement;
        DatabaseHolder databaseHolder = this.holder;
        switch (type) {
            case 0:
                Cursor cursorQuery = DBUtil.query((RoomDatabase) databaseHolder.database, query, false, null);
                try {
                    // Columns are looked up by name and any missing one throws, so every listed
                    // column must be present in the query's result set.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "packageName");
                    int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "appName");
                    int reasonIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "reason");
                    int moodStateIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "moodState");
                    int timeIntentIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "timeIntent");
                    int goalAlignmentIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "goalAlignment");
                    int wasSkippedWithPassIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "wasSkippedWithPass");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "timestamp");
                    int unlockMinutesIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "unlockMinutes");
                    ArrayList logs = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // wasSkippedWithPass is stored as an integer and becomes true for any
                        // nonzero value. timestamp is read as a long and unlockMinutes as an int.
                        logs.add(new AppUsageLog(cursorQuery.getLong(idIndex), cursorQuery.getString(packageNameIndex), cursorQuery.getString(appNameIndex), cursorQuery.getString(reasonIndex), cursorQuery.getString(moodStateIndex), cursorQuery.getString(timeIntentIndex), cursorQuery.getString(goalAlignmentIndex), cursorQuery.getInt(wasSkippedWithPassIndex) != 0, cursorQuery.getLong(timestampIndex), cursorQuery.getInt(unlockMinutesIndex)));
                    }
                    return logs;
                } finally {
                    cursorQuery.close();
                }
            default:
                // Neither list branch calls release() here; finalize does it for types 0 and 1.
                Cursor cursorQuery2 = DBUtil.query((RoomDatabase) databaseHolder.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "id");
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "packageName");
                    int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "appName");
                    int reasonIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "reason");
                    int moodStateIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "moodState");
                    int timeIntentIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "timeIntent");
                    int goalAlignmentIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "goalAlignment");
                    int wasSkippedWithPassIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "wasSkippedWithPass");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "timestamp");
                    int unlockMinutesIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "unlockMinutes");
                    ArrayList logs = new ArrayList(cursorQuery2.getCount());
                    while (cursorQuery2.moveToNext()) {
                        logs.add(new AppUsageLog(cursorQuery2.getLong(idIndex), cursorQuery2.getString(packageNameIndex), cursorQuery2.getString(appNameIndex), cursorQuery2.getString(reasonIndex), cursorQuery2.getString(moodStateIndex), cursorQuery2.getString(timeIntentIndex), cursorQuery2.getString(goalAlignmentIndex), cursorQuery2.getInt(wasSkippedWithPassIndex) != 0, cursorQuery2.getLong(timestampIndex), cursorQuery2.getInt(unlockMinutesIndex)));
                    }
                    return logs;
                } finally {
                    cursorQuery2.close();
                }
        }
    }

    /**
     * Reads column 0 of the first row as an Integer. If the query returns no row, the result is 0,
     * not null, so a caller cannot tell an empty result from a stored 0.
     */
    public final Integer queryIntValue() {
        int type = this.type;
        Integer value = 0;
        RoomSQLiteQuery query = this.statement;
        DatabaseHolder databaseHolder = this.holder;
        switch (type) {
            case 2:
                Cursor cursorQuery = DBUtil.query((RoomDatabase) databaseHolder.database, query, false, null);
                try {
                    if (cursorQuery.moveToFirst()) {
                        value = Integer.valueOf(cursorQuery.getInt(0));
                    }
                    return value;
                } finally {
                    cursorQuery.close();
                    query.release();
                }
            case 3:
                Cursor cursorQuery2 = DBUtil.query((RoomDatabase) databaseHolder.database, query, false, null);
                try {
                    if (cursorQuery2.moveToFirst()) {
                        value = Integer.valueOf(cursorQuery2.getInt(0));
                    }
                    return value;
                } finally {
                    cursorQuery2.close();
                    query.release();
                }
            default:
                // This branch serves type 4 and does not call release(); finalize does.
                Cursor cursorQuery3 = DBUtil.query((RoomDatabase) databaseHolder.database, query, false, null);
                try {
                    if (cursorQuery3.moveToFirst()) {
                        value = Integer.valueOf(cursorQuery3.getInt(0));
                    }
                    return value;
                } finally {
                    cursorQuery3.close();
                }
        }
    }

    @Override
    public final Object call() {
        // Any type above 3 also reaches queryIntValue and takes its default branch.
        int type = this.type;
        switch (type) {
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
