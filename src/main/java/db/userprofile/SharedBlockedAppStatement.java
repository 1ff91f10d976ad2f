/*
 * A reusable Room statement whose SQL is picked by type: 0 deletes blocked_apps rows by
 * packageName, 1 sets dailyBudgetMinutes for a packageName, and any other value deletes by
 * packageName, written without backticks.
 */
package db.userprofile;

import androidx.room.SharedSQLiteStatement;

import com.evtelix.app.data.db.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class SharedBlockedAppStatement extends SharedSQLiteStatement {
    public final int type;

    public SharedBlockedAppStatement(AppDatabase appDatabase, int type) {
        super(appDatabase);
        this.type = type;
    }

    /**
     * The one-argument constructor always uses type 0.
     */
    public SharedBlockedAppStatement(AppDatabase appDatabase) {
        super(appDatabase);
        this.type = 0;
        Intrinsics.checkNotNullParameter(appDatabase, "database");
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                return "DELETE FROM `blocked_apps` WHERE `packageName` = ?";
            case 1:
                return "UPDATE blocked_apps SET dailyBudgetMinutes = ? WHERE packageName = ?";
            default:
                return "DELETE FROM blocked_apps WHERE packageName = ?";
        }
    }
}
