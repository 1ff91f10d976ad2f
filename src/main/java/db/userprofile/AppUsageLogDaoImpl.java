/*
 * Maps each AppUsageLogDao call to a Room operation on app_usage_logs. One-shot calls suspend
 * through CoroutinesRoom.execute with the caller's continuation. The list and total-count queries
 * become flows that Room re-runs whenever that table changes. The database and insert adapter set
 * in the constructor live in the inherited holder fields, and the write and query tasks are handed
 * this object.
 */
package db.userprofile;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.evtelix.app.data.db.dao.AppUsageLogDao;
import com.evtelix.app.data.db.entity.AppUsageLog;

import common.DatabaseHolder;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for app_usage_logs. Inserts go through DatabaseWriteTask type 0 and reads through
 * CursorQueryTask, whose type picks the result shape (0 and 1 lists, 2 to 4 a number).
 */
public final class AppUsageLogDaoImpl extends DatabaseHolder implements AppUsageLogDao {
    public final int kind;

    public AppUsageLogDaoImpl(RoomDatabase database, int kind) {
        this.kind = kind;
        this.database = database;
        // Type 0 is the app_usage_logs insert of ReplaceInsertAdapter.
        this.insertAdapter = new ReplaceInsertAdapter(this, database, 0);
    }

    @Override
    public Object insertLog(AppUsageLog log, Continuation continuation) {
        // false tells Room not to wrap the call in a transaction, and the task gets this DAO
        // together with the log to insert.
        return CoroutinesRoom.execute((RoomDatabase) database, false, new DatabaseWriteTask(0, this, log), continuation);
    }

    @Override
    public Flow getAllLogs() {
        // The acquire count is the number of ? arguments: 0 here, while the filtered queries bind
        // one or two.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM app_usage_logs ORDER BY timestamp DESC", 0);
        // The table-name array tells Room which table's changes make the flow emit again.
        return CoroutinesRoom.createFlow((RoomDatabase) database, false, new String[]{"app_usage_logs"}, new CursorQueryTask(this, statement, 0));
    }

    @Override
    public Flow getLogsForApp(String pkg) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM app_usage_logs WHERE packageName = ? ORDER BY timestamp DESC", 1);
        statement.bindString(1, pkg);
        return CoroutinesRoom.createFlow((RoomDatabase) database, false, new String[]{"app_usage_logs"}, new CursorQueryTask(this, statement, 1));
    }

    @Override
    public Object countForAppSince(String pkg, long start, Continuation continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM app_usage_logs WHERE packageName = ? AND timestamp >= ?", 2);
        statement.bindString(1, pkg);
        // Binding indices start at 1. Index 1 is the package name and index 2 the lower bound on
        // timestamp, which is inclusive because of >=.
        statement.bindLong(2, start);
        // The CancellationSignal lets Room stop the query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute((RoomDatabase) database, false, new CancellationSignal(), new CursorQueryTask(this, statement, 2), continuation);
    }

    @Override
    public Object unlockMinutesSince(String packageName, long epochMs, Continuation continuation) {
        // COALESCE turns the NULL that SUM gives when no row matches into 0, so an app with no
        // logs since epochMs yields 0.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COALESCE(SUM(unlockMinutes), 0) FROM app_usage_logs WHERE packageName = ? AND timestamp >= ?", 2);
        statement.bindString(1, packageName);
        statement.bindLong(2, epochMs);
        return CoroutinesRoom.execute((RoomDatabase) database, false, new CancellationSignal(), new CursorQueryTask(this, statement, 3), continuation);
    }

    @Override
    public Flow getTotalLogCount() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM app_usage_logs", 0);
        return CoroutinesRoom.createFlow((RoomDatabase) database, false, new String[]{"app_usage_logs"}, new CursorQueryTask(this, statement, 4));
    }
}
