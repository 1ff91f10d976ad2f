/*
 * Shared Room statement supplying one of six fixed UPDATE queries on the user_profile row with id
 * 1, picked by kind in createQuery.
 */
package db.userprofile;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class UserProfileUpdateStatement extends SharedSQLiteStatement {
    // Selects which update statement this instance provides
    public final int kind;

    public UserProfileUpdateStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // The > 0 guard stops the count at zero; at 0 the update matches no row.
                return "UPDATE user_profile SET skipTokensRemaining = skipTokensRemaining - 1 WHERE id = 1 AND skipTokensRemaining > 0";
            case 1:
                return "UPDATE user_profile SET skipTokensRemaining = skipTokensRemaining + ? WHERE id = 1";
            case 2:
                return "UPDATE user_profile SET totalAppOpensPrevented = totalAppOpensPrevented + 1 WHERE id = 1";
            case 3:
                // Both placeholders take the amount. With 3 tokens left and 5 bound to each, the
                // >= check fails and nothing changes.
                return "UPDATE user_profile SET skipTokensRemaining = skipTokensRemaining - ? WHERE id = 1 AND skipTokensRemaining >= ?";
            case 4:
                return "UPDATE user_profile SET isPremium = ? WHERE id = 1";
            default:
                return "UPDATE user_profile SET totalDetoxSeconds = COALESCE(totalDetoxSeconds, 0) + ? WHERE id = 1";
        }
    }
}
