/*
 * Room DAO implementation for the user profile. Writes build a small Callable bound to this DAO,
 * and the tasks shown read their statement and the database straight from this object's public
 * fields, all created once in the constructor. Reads hand a UserProfileQuery either to
 * CoroutinesRoom.createFlow, which reruns it whenever user_profile changes, or to a one-shot
 * execute.
 */
package db.userprofile;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

import com.evtelix.app.data.db.dao.UserProfileDao;
import com.evtelix.app.data.db.entity.UserProfile;

/**
 * DAO for the single user_profile row with id 1. Every write passes a task to CoroutinesRoom.execute, and both
 * reads use the same SELECT.
 */
public final class UserProfileDaoImpl implements UserProfileDao {
    /**
     * Read directly by AddDetoxSecondsCall.
     */
    public final UserProfileUpdateStatement addDetoxSecondsStmt;
    /**
     * Shared with the write tasks and with UserProfileQuery, which run their work against it.
     */
    public final RoomDatabase database;
    public final UserProfileUpdateStatement addSkipTokensStmt;
    public final UserProfileUpdateStatement decrementSkipTokenStmt;
    public final UserProfileUpdateStatement decrementSkipTokensStmt;
    public final UserProfileUpdateStatement incrementPreventedStmt;
    public final ReplaceInsertAdapter insertionAdapter;
    public final UserProfileUpdateStatement setPremiumStmt;

    public UserProfileDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new ReplaceInsertAdapter(this, database, 2);
        // These kind numbers must match the cases in UserProfileUpdateStatement.createQuery(). Kind 5 falls
        // to the default case, the totalDetoxSeconds update.
        this.decrementSkipTokenStmt = new UserProfileUpdateStatement(database, 0);
        this.addSkipTokensStmt = new UserProfileUpdateStatement(database, 1);
        this.incrementPreventedStmt = new UserProfileUpdateStatement(database, 2);
        this.decrementSkipTokensStmt = new UserProfileUpdateStatement(database, 3);
        this.setPremiumStmt = new UserProfileUpdateStatement(database, 4);
        this.addDetoxSecondsStmt = new UserProfileUpdateStatement(database, 5);
    }

    @Override
    public final Object addDetoxSeconds(long seconds, Continuation continuation) {
        // The false argument is inTransaction; the task opens its own transaction instead.
        return CoroutinesRoom.execute(this.database, false, new AddDetoxSecondsCall(this, seconds), continuation);
    }

    @Override
    public final Object addSkipTokens(int n, Continuation continuation) {
        // Shares StatementExecTask with decrementSkipTokens; only the last argument differs, 0
        // here and 1 there.
        return CoroutinesRoom.execute(this.database, false, new StatementExecTask(this, n, 0), continuation);
    }

    @Override
    public final Object decrementSkipToken(Continuation continuation) {
        // This 1 is a task selector, not a statement kind: decrementSkipTokenStmt is kind 0, and
        // incrementPreventedCount passes 0 to the same task class.
        return CoroutinesRoom.execute(this.database, false, new ExecuteStatementTask(this, 1), continuation);
    }

    @Override
    public final Object decrementSkipTokens(int n, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, false, new StatementExecTask(this, n, 1), continuation);
    }

    @Override
    public final Flow getUserProfile() {
        // Kind 0 keeps the query acquired across runs and releases it only in finalize, because
        // the flow reruns the same Callable on each change to user_profile.
        final int kind = 0;
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_profile WHERE id = 1", 0);
        final String tableName = "user_profile";
        // Each emission is null while no row with id 1 exists.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{tableName}, new UserProfileQuery(this, query, kind));
    }

    @Override
    public final Object getUserProfileSync(Continuation continuation) {
        final int kind = 1;
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_profile WHERE id = 1", 0);
        // Kind 1 releases the query after its single run.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new UserProfileQuery(this, query, kind), continuation);
    }

    @Override
    public final Object incrementPreventedCount(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, false, new ExecuteStatementTask(this, 0), continuation);
    }

    @Override
    public final Object insertOrUpdateProfile(UserProfile userProfile, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, false, new DatabaseWriteTask(2, this, userProfile), continuation);
    }

    @Override
    public final Object updatePremiumStatus(boolean premium, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, false, new UpdatePremiumStatusCall(this, premium), continuation);
    }
}
