/*
 * Updates one blocked app's dailyBudgetMinutes through BlockedAppDaoImpl's shared update
 * statement, whose first placeholder is the budget and second the package name. A null budget is
 * bound as SQL NULL, clearing the value. Otherwise the minutes are bound as a long: for example,
 * 45 binds 45 at position 1, and the package name goes to position 2.
 */
package db.userprofile;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SetDailyBudgetTask implements Callable {
    public final String packageName;
    public final Integer budgetMinutes;
    public final BlockedAppDaoImpl dao;

    public SetDailyBudgetTask(BlockedAppDaoImpl blockedAppDaoImpl, Integer budgetMinutes, String packageName) {
        this.dao = blockedAppDaoImpl;
        this.budgetMinutes = budgetMinutes;
        this.packageName = packageName;
    }

    @Override
    public final Object call() {
        BlockedAppDaoImpl blockedAppDaoImpl = this.dao;
        SharedSQLiteStatement sharedStatement = blockedAppDaoImpl.updateBudgetStatement;
        RoomDatabase roomDatabase = blockedAppDaoImpl.database;
        // Once the outer try is entered, its finally returns the statement for reuse whether the
        // update commits or throws.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        Integer budgetMinutes = this.budgetMinutes;
        if (budgetMinutes == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, budgetMinutes.intValue());
        }
        statement.bindString(2, this.packageName);
        try {
            roomDatabase.beginTransaction();
            try {
                // If no row has that package name, zero rows change and no error is raised.
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
