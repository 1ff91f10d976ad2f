package db.userprofile;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import b1.e0_2;

import com.evtelix.app.data.db.dao.UserProfileDao;
import com.evtelix.app.data.db.entity.UserProfile;

/**
 * DAO for the single user_profile row with id 1. Every write passes a task to b1.h_2.c, and both
 * reads use the same SELECT.
 */
public final class UserProfileDaoImpl implements UserProfileDao {
    public final UserProfileUpdateStatement addDetoxSecondsStmt;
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
        // These kind numbers must match the cases in UserProfileUpdateStatement.c(). Kind 5 falls
        // to the default case, the totalDetoxSeconds update.
        this.decrementSkipTokenStmt = new UserProfileUpdateStatement(database, 0);
        this.addSkipTokensStmt = new UserProfileUpdateStatement(database, 1);
        this.incrementPreventedStmt = new UserProfileUpdateStatement(database, 2);
        this.decrementSkipTokensStmt = new UserProfileUpdateStatement(database, 3);
        this.setPremiumStmt = new UserProfileUpdateStatement(database, 4);
        this.addDetoxSecondsStmt = new UserProfileUpdateStatement(database, 5);
    }

    @Override
    public final Object addDetoxSeconds(long seconds, m3.e_2 continuation) {
        return b1.h_2.c(this.database, new AddDetoxSecondsCall(this, seconds), continuation);
    }

    @Override
    public final Object addSkipTokens(int n, m3.e_2 continuation) {
        return b1.h_2.c(this.database, new StatementExecTask(this, n, 0), continuation);
    }

    @Override
    public final Object decrementSkipToken(m3.e_2 continuation) {
        return b1.h_2.c(this.database, new ExecuteStatementTask(this, 1), continuation);
    }

    @Override
    public final Object decrementSkipTokens(int n, m3.e_2 continuation) {
        return b1.h_2.c(this.database, new StatementExecTask(this, n, 1), continuation);
    }

    @Override
    public final f4.d_2 getUserProfile() {
        // Kind 0 lets one query object serve every run of the returned result. That query is
        // released in finalize, not after each read.
        final int kind = 0;
        final e0_2 query = e0_2.q(0, "SELECT * FROM user_profile WHERE id = 1");
        final String tableName = "user_profile";
        return b1.h_2.a(this.database, new String[]{tableName}, new UserProfileQuery(this, query, kind));
    }

    @Override
    public final Object getUserProfileSync(m3.e_2 continuation) {
        // Kind 1 releases the query after its single read, so each call builds a fresh query and
        // task.
        final int kind = 1;
        final e0_2 query = e0_2.q(0, "SELECT * FROM user_profile WHERE id = 1");
        // Each call gets its own CancellationSignal instance, so no two reads share one.
        return b1.h_2.b(this.database, new CancellationSignal(), new UserProfileQuery(this, query, kind), continuation);
    }

    @Override
    public final Object incrementPreventedCount(m3.e_2 continuation) {
        return b1.h_2.c(this.database, new ExecuteStatementTask(this, 0), continuation);
    }

    @Override
    public final Object insertOrUpdateProfile(UserProfile userProfile, m3.e_2 continuation) {
        return b1.h_2.c(this.database, new DatabaseWriteTask(2, this, userProfile), continuation);
    }

    @Override
    public final Object updatePremiumStatus(boolean premium, m3.e_2 continuation) {
        return b1.h_2.c(this.database, new UpdatePremiumStatusCall(this, premium), continuation);
    }
}
