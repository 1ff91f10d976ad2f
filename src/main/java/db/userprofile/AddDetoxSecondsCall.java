package db.userprofile;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Adds seconds to totalDetoxSeconds of row 1; the SQL treats a null total as 0.
 */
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
        f1.h_2 acquire;
        updateStatement = this.dao.addDetoxSecondsStmt;
        db = this.dao.database;
        acquire = updateStatement.a();
        // The value is bound as given, so a negative amount lowers the stored total.
        acquire.m(1, this.seconds);
        try {
            db.b();
            try {
                acquire.f();
                db.l();
            } finally {
                db.i();
            }
        } finally {
            updateStatement.d(acquire);
        }
        return j3.l_2.a;
    }
}
