/*
 * Implements the blocked-apps DAO over Room. Each method wraps its work in a Callable task and
 * hands it to CoroutinesRoom, which runs it off the caller's thread and resumes the continuation
 * with the result. Reads build a RoomSQLiteQuery and pass it to BlockedAppQueryTask, with a type
 * that picks the result shape. Writes go to BlockedAppWriteTask, DatabaseWriteTask or
 * SetDailyBudgetTask, which reach back into this object's database, insert adapter and shared
 * statements. Each of those write paths opens its own transaction, so execute is given false for
 * inTransaction.
 */
package db.userprofile;

import androidx.room.CoroutinesRoom;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

import com.evtelix.app.data.db.AppDatabase;
import com.evtelix.app.data.db.dao.BlockedAppDao;
import com.evtelix.app.data.db.entity.BlockedApp;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class BlockedAppDaoImpl implements BlockedAppDao {
    public final RoomDatabase database;
    public final ReplaceInsertAdapter insertAdapter;
    public final SharedBlockedAppStatement deleteByPackageStatement;
    public final SharedBlockedAppStatement updateBudgetStatement;
    public final SharedBlockedAppStatement deleteStatement;

    /**
     * Each shared statement's type picks its SQL in SharedBlockedAppStatement: 0 deletes by
     * backtick-quoted packageName, 1 updates dailyBudgetMinutes and 2 deletes by packageName.
     * Adapter type 1 writes blocked_apps rows with INSERT OR REPLACE.
     */
    public BlockedAppDaoImpl(final AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new ReplaceInsertAdapter(this, appDatabase, 1);
        this.deleteStatement = new SharedBlockedAppStatement(appDatabase);
        this.updateBudgetStatement = new SharedBlockedAppStatement(appDatabase, 1);
        this.deleteByPackageStatement = new SharedBlockedAppStatement(appDatabase, 2);
    }

    @Override
    public Object delete(final BlockedApp blockedApp, final Continuation<? super Unit> continuation) {
        // Type 1 sends the task to its delete branch, which removes rows matching the entity's
        // packageName through deleteStatement; the entity's other fields play no part.
        return CoroutinesRoom.execute(database, false, new BlockedAppWriteTask(this, blockedApp, 1), continuation);
    }

    @Override
    public Object deleteByPackage(final String packageName, final Continuation<? super Unit> continuation) {
        // DatabaseWriteTask type 1 casts this object back to BlockedAppDaoImpl and runs
        // deleteByPackageStatement with packageName bound at position 1.
        return CoroutinesRoom.execute(database, false, new DatabaseWriteTask(1, this, packageName),
                continuation);
    }

    @Override
    public Object getActiveBlockedAppsSync(final Continuation<? super List<BlockedApp>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM blocked_apps WHERE isBlocked = 1", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Type 0 calls release() on the query right after its single read, so each call builds a fresh
        // query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new BlockedAppQueryTask(this, _statement, 0), continuation);
    }

    @Override
    public Flow<List<BlockedApp>> getAllBlockedApps() {
        // The flow reruns one task whenever a table in the observed list changes, here only
        // blocked_apps, so this single query has to stay usable across every emission.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM blocked_apps ORDER BY appName ASC", 0);
        // Type 3 leaves release() to finalize instead of calling it after a read.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"blocked_apps"}, new BlockedAppQueryTask(this, _statement, 3));
    }

    @Override
    public Object getByPackage(final String packageName, final Continuation<? super BlockedApp> continuation) {
        // Task type 2 yields the first matching row, or null when none matches.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM blocked_apps WHERE packageName = ?", 1);
        _statement.bindString(1, packageName);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new BlockedAppQueryTask(this, _statement, 2), continuation);
    }

    @Override
    public Object insertOrUpdate(final BlockedApp blockedApp, final Continuation<? super Unit> continuation) {
        // Type 0 routes to insertAdapter, whose INSERT OR REPLACE swaps out a row that conflicts
        // on a unique key instead of failing.
        return CoroutinesRoom.execute(database, false, new BlockedAppWriteTask(this, blockedApp, 0), continuation);
    }

    @Override
    public Object isAppBlocked(final String packageName, final Continuation<? super Boolean> continuation) {
        // EXISTS always produces exactly one row holding 0 or 1, which task type 1 turns into
        // false or true.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM blocked_apps WHERE packageName = ? AND isBlocked = 1)", 1);
        _statement.bindString(1, packageName);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new BlockedAppQueryTask(this, _statement, 1), continuation);
    }

    @Override
    public Object setDailyBudget(final String packageName, final Integer budgetMinutes,
                                 final Continuation<? super Unit> continuation) {
        // A null budgetMinutes is bound as SQL NULL, so passing null clears the column. The task's
        // constructor takes the budget before the package name.
        return CoroutinesRoom.execute(database, false, new SetDailyBudgetTask(this, budgetMinutes, packageName), continuation);
    }
}
