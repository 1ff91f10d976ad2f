/*
 * Runs one of two skip-token updates from UserProfileDaoImpl with an int amount, each in its own
 * transaction. Type 0 binds count once to addSkipTokensStmt and returns Unit. Any other type binds
 * it to both placeholders of decrementSkipTokensStmt and returns how many rows changed.
 */
package db.userprofile;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StatementExecTask implements Callable {
    public final int type;
    /**
     * Widened to long when bound, so a count of 3 binds the value 3.
     */
    public final int count;
    public final UserProfileDaoImpl dao;

    public StatementExecTask(UserProfileDaoImpl userProfileDaoImpl, int count, int type) {
        this.type = type;
        this.count = count;
        this.dao = userProfileDaoImpl;
    }

    @Override
    public final Object call() {
        int type = this.type;
        final int count = this.count;
        final UserProfileDaoImpl userProfileDaoImpl = this.dao;
        switch (type) {
            case 0:
                final SharedSQLiteStatement sharedStatement = userProfileDaoImpl.addSkipTokensStmt;
                final RoomDatabase roomDatabase = userProfileDaoImpl.database;
                final SupportSQLiteStatement statement = sharedStatement.acquire();
                statement.bindLong(1, count);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    // Released in the outer finally so the shared statement can be reused even
                    // when the update throws.
                    sharedStatement.release(statement);
                }
                return Unit.INSTANCE;
            default:
                final SharedSQLiteStatement sharedStatement2 = userProfileDaoImpl.decrementSkipTokensStmt;
                final RoomDatabase roomDatabase2 = userProfileDaoImpl.database;
                final SupportSQLiteStatement statement2 = sharedStatement2.acquire();
                long amount = count;
                // The same amount fills positions 1 and 2, so a count of 3 binds 3 twice; the
                // statement's SQL decides how each is used.
                statement2.bindLong(1, amount);
                statement2.bindLong(2, amount);
                Integer rowsChanged;
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        // A result of 0 shows the statement matched no row, letting the caller
                        // tell a decrement that did not apply from one that did.
                        rowsChanged = Integer.valueOf(statement2.executeUpdateDelete());
                        roomDatabase2.setTransactionSuccessful();
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    sharedStatement2.release(statement2);
                }
                return rowsChanged;
        }
    }
}
