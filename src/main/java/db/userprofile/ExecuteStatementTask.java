/*
 * Runs one of two UserProfileDaoImpl statements that take no bound values, each in a transaction.
 * Type 0 executes incrementPreventedStmt and returns Unit. Any other type executes
 * decrementSkipTokenStmt and returns how many rows it changed. Each branch acquires the shared
 * statement first, opens the transaction inside a try and releases the statement in the outer
 * finally, so it is handed back even if the update fails.
 */
package db.userprofile;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ExecuteStatementTask implements Callable {
    public final int type;
    public final UserProfileDaoImpl dao;

    public ExecuteStatementTask(UserProfileDaoImpl userProfileDaoImpl, int type) {
        this.type = type;
        this.dao = userProfileDaoImpl;
    }

    @Override
    public final Object call() {
        int type = this.type;
        UserProfileDaoImpl userProfileDaoImpl = this.dao;
        switch (type) {
            case 0:
                SharedSQLiteStatement sharedStatement = userProfileDaoImpl.incrementPreventedStmt;
                RoomDatabase roomDatabase = userProfileDaoImpl.database;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
                return Unit.INSTANCE;
            default:
                SharedSQLiteStatement sharedStatement2 = userProfileDaoImpl.decrementSkipTokenStmt;
                RoomDatabase roomDatabase2 = userProfileDaoImpl.database;
                SupportSQLiteStatement statement2 = sharedStatement2.acquire();
                Integer rowsChanged;
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        // The changed-row count lets a caller see whether the update applied, with
                        // 0 meaning no row matched the statement.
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
