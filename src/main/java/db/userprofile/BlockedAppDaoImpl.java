package db.userprofile;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import b1.e0_2;

import com.evtelix.app.data.db.AppDatabase;
import com.evtelix.app.data.db.dao.BlockedAppDao;
import com.evtelix.app.data.db.entity.BlockedApp;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for blocked_apps. Writes go through BlockedAppWriteTask, DatabaseWriteTask or
 * SetDailyBudgetTask, and reads through BlockedAppQueryTask, whose type number picks the result
 * shape.
 */
public final class BlockedAppDaoImpl implements BlockedAppDao {
    public final RoomDatabase database;
    public final ReplaceInsertAdapter insertAdapter;
    public final SharedBlockedAppStatement deleteByPackageStatement;
    public final SharedBlockedAppStatement updateBudgetStatement;
    public final SharedBlockedAppStatement deleteStatement;

    public BlockedAppDaoImpl(final AppDatabase appDatabase) {
        this.database = appDatabase;
        // These numbers select branches in ReplaceInsertAdapter and SharedBlockedAppStatement.
        // Here 1 is the blocked_apps insert, the one-argument constructor gives type 0 (the quoted
        // delete), 1 is the budget update, and 2 the unquoted delete. Changing either side
        // requires changing the other.
        this.insertAdapter = new ReplaceInsertAdapter(this, appDatabase, 1);
        this.deleteStatement = new SharedBlockedAppStatement(appDatabase);
        this.updateBudgetStatement = new SharedBlockedAppStatement(appDatabase, 1);
        this.deleteByPackageStatement = new SharedBlockedAppStatement(appDatabase, 2);
    }

    @Override
    public Object delete(final BlockedApp blockedApp, final Continuation<? super Unit> continuation) {
        // The delete matches only on the entity's packageName; other fields are ignored.
        return b1.h_2.c(database, new BlockedAppWriteTask(this, blockedApp, 1), continuation);
    }

    @Override
    public Object deleteByPackage(final String packageName, final Continuation<? super Unit> continuation) {
        // Same effect as delete, but it takes the name directly and uses deleteByPackageStatement.
        return b1.h_2.c(database, new DatabaseWriteTask(1, this, packageName),
                continuation);
    }

    @Override
    public Object getActiveBlockedAppsSync(final Continuation<? super List<BlockedApp>> continuation) {
        final e0_2 _statement = e0_2.q(0, "SELECT * FROM blocked_apps WHERE isBlocked = 1");
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Type 0 calls t() on the query right after its single read, so each call builds a fresh
        // query.
        return b1.h_2.b(database, _cancellationSignal, new BlockedAppQueryTask(this, _statement, 0), continuation);
    }

    @Override
    public Flow<List<BlockedApp>> getAllBlockedApps() {
        final e0_2 _statement = e0_2.q(0, "SELECT * FROM blocked_apps ORDER BY appName ASC");
        // Type 3 leaves t() to finalize instead of calling it after a read.
        return b1.h_2.a(this.database, new String[]{"blocked_apps"}, new BlockedAppQueryTask(this, _statement, 3));
    }

    @Override
    public Object getByPackage(final String packageName, final Continuation<? super BlockedApp> continuation) {
        final e0_2 _statement = e0_2.q(1, "SELECT * FROM blocked_apps WHERE packageName = ?");
        // The package name fills parameter 1. Type 2 returns null when no row matches.
        _statement.d(1, packageName);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return b1.h_2.b(database, _cancellationSignal, new BlockedAppQueryTask(this, _statement, 2), continuation);
    }

    @Override
    public Object insertOrUpdate(final BlockedApp blockedApp, final Continuation<? super Unit> continuation) {
        return b1.h_2.c(database, new BlockedAppWriteTask(this, blockedApp, 0), continuation);
    }

    @Override
    public Object isAppBlocked(final String packageName, final Continuation<? super Boolean> continuation) {
        final e0_2 _statement = e0_2.q(1, "SELECT EXISTS(SELECT 1 FROM blocked_apps WHERE packageName = ? AND isBlocked = 1)");
        _statement.d(1, packageName);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Type 1 turns the EXISTS result into a Boolean, which is false when the package is
        // missing or not blocked.
        return b1.h_2.b(database, _cancellationSignal, new BlockedAppQueryTask(this, _statement, 1), continuation);
    }

    @Override
    public Object setDailyBudget(final String packageName, final Integer budgetMinutes,
                                 final Continuation<? super Unit> continuation) {
        // The task takes the budget before the package name, the reverse of this method's
        // parameters.
        return b1.h_2.c(database, new SetDailyBudgetTask(this, budgetMinutes, packageName), continuation);
    }
}
