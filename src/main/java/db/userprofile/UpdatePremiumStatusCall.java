/*
 * Callable for UserProfileDaoImpl.updatePremiumStatus. It writes the premium flag into the
 * profile's isPremium column through the DAO's shared statement, in its own transaction, and
 * returns Unit.
 */
package db.userprofile;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdatePremiumStatusCall implements Callable {
    public final UserProfileDaoImpl dao;
    public final boolean premium;

    public UpdatePremiumStatusCall(UserProfileDaoImpl userProfileDaoImpl, boolean premium) {
        this.dao = userProfileDaoImpl;
        this.premium = premium;
    }

    @Override
    public final Object call() {
        UserProfileUpdateStatement updateStatement;
        RoomDatabase db;
        SupportSQLiteStatement acquire;
        // Taking the statement from the DAO lets repeated calls reuse one compiled UPDATE.
        updateStatement = this.dao.setPremiumStmt;
        db = this.dao.database;
        acquire = updateStatement.acquire();
        // true is bound as 1 and false as 0; UserProfileQuery reads any non-zero value back as
        // true.
        acquire.bindLong(1, (long) (this.premium ? 1 : 0));
        // endTransaction() runs even when executeUpdateDelete() or setTransactionSuccessful() throws,
        // and release(acquire) runs last on every path.
        try {
            db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            updateStatement.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
