package db.userprofile;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Writes the premium flag into the profile row with id 1, reusing the DAO's shared setPremiumStmt.
 */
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
        f1.h_2 acquire;
        updateStatement = this.dao.setPremiumStmt;
        db = this.dao.database;
        acquire = updateStatement.a();
        // The flag is bound as an integer in parameter 1: true becomes 1 and false becomes 0.
        acquire.m(1, (long) (this.premium ? 1 : 0));
        // i() runs even when f() or l() throws, and d(acquire) runs last on every path.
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
