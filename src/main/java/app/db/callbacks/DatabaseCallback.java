package app.db.callbacks;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.evtelix.app.data.db.entity.UserProfileKt;

/**
 * A new database starts with the single profile row (id 1), holding the starting skip tokens.
 */
public final class DatabaseCallback extends RoomDatabase.Callback {
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        db.execSQL("INSERT OR IGNORE INTO user_profile (id, skipTokensRemaining, isPremium, streakDays, totalAppOpensPrevented, totalDetoxSeconds) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{1, UserProfileKt.DEFAULT_SKIP_TOKENS, 0, 1, 0, 0L});
    }
}
