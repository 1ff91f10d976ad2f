/*
 * Callable for UserProfileDaoImpl.addDetoxSeconds: binds the seconds to the shared
 * totalDetoxSeconds update, runs it in its own transaction, and returns Unit.
 */
package db.userprofile;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class AddDetoxSecondsCall implements Callable {
    public final UserProfileDaoImpl dao;
    public final long seconds;

    public AddDetoxSecondsCall(UserProfileDaoImpl userProfileDaoImpl, long seconds) {
        this.dao = userProfileDaoImpl;
        this.seconds = seconds;
    }

    @Override
    public final Object call() {
        UserProfileUpdateStatement updateStatement;
        RoomDatabase db;
        SupportSQLiteStatement acquire;
        updateStatement = this.dao.addDetoxSecondsStmt;
        db = this.dao.database;
        acquire = updateStatement.acquire();
        // The single placeholder is the amount added, so a negative value lowers the total.
        acquire.bindLong(1, this.seconds);
        try {
            db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // The statement goes back to its shared holder on every path, including when
            // beginTransaction throws.
            updateStatement.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
