/*
 * Callable that runs the given RoomSQLiteQuery against the DAO's database and maps the first
 * returned row to a UserProfile, or returns null when the cursor is empty. The two switch branches
 * in queryProfile map rows identically and differ only in whether the query object survives the
 * run.
 */
package db.userprofile;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.evtelix.app.data.db.entity.UserProfile;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class UserProfileQuery implements Callable {
    // 0: query for an observed flow, released on finalize; otherwise a one-shot query released after use
    public final int kind;
    public final UserProfileDaoImpl dao;
    public final RoomSQLiteQuery query;

    public UserProfileQuery(UserProfileDaoImpl userProfileDaoImpl, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = userProfileDaoImpl;
        this.query = roomSQLiteQuery;
    }

    public final UserProfile queryProfile() {
        int kind = this.kind;
        UserProfile userProfile = null;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        UserProfileDaoImpl userProfileDaoImpl = this.dao;
        switch (kind) {
            // Closes the cursor but keeps the query acquired, so the same Callable can run again.
            case 0:
                Cursor query = DBUtil.query(userProfileDaoImpl.database, roomSQLiteQuery, false, null);
                try {
                    // Indices are looked up by column name, so a missing column throws
                    // IllegalArgumentException before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int skipTokensRemainingIndex = CursorUtil.getColumnIndexOrThrow(query, "skipTokensRemaining");
                    int isPremiumIndex = CursorUtil.getColumnIndexOrThrow(query, "isPremium");
                    int streakDaysIndex = CursorUtil.getColumnIndexOrThrow(query, "streakDays");
                    int totalAppOpensPreventedIndex = CursorUtil.getColumnIndexOrThrow(query, "totalAppOpensPrevented");
                    int totalDetoxSecondsIndex = CursorUtil.getColumnIndexOrThrow(query, "totalDetoxSeconds");
                    // Only the first row is read; an empty result leaves userProfile null.
                    if (query.moveToFirst()) {
                        // isPremium is stored as an integer and any non-zero value maps to true,
                        // so 1 gives true and 0 gives false. totalDetoxSeconds is read as a long
                        // and the other counts as int.
                        userProfile = new UserProfile(query.getInt(idIndex), query.getInt(skipTokensRemainingIndex), query.getInt(isPremiumIndex) != 0, query.getInt(streakDaysIndex), query.getInt(totalAppOpensPreventedIndex), query.getLong(totalDetoxSecondsIndex));
                    }
                    return userProfile;
                } finally {
                    query.close();
                }
            default:
                Cursor query2 = DBUtil.query(userProfileDaoImpl.database, roomSQLiteQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int skipTokensRemainingIndex = CursorUtil.getColumnIndexOrThrow(query2, "skipTokensRemaining");
                    int isPremiumIndex = CursorUtil.getColumnIndexOrThrow(query2, "isPremium");
                    int streakDaysIndex = CursorUtil.getColumnIndexOrThrow(query2, "streakDays");
                    int totalAppOpensPreventedIndex = CursorUtil.getColumnIndexOrThrow(query2, "totalAppOpensPrevented");
                    int totalDetoxSecondsIndex = CursorUtil.getColumnIndexOrThrow(query2, "totalDetoxSeconds");
                    if (query2.moveToFirst()) {
                        userProfile = new UserProfile(query2.getInt(idIndex), query2.getInt(skipTokensRemainingIndex), query2.getInt(isPremiumIndex) != 0, query2.getInt(streakDaysIndex), query2.getInt(totalAppOpensPreventedIndex), query2.getLong(totalDetoxSecondsIndex));
                    }
                    return userProfile;
                } finally {
                    query2.close();
                    // Released after the cursor closes; the query must not run again afterwards,
                    // so this branch serves a single call.
                    roomSQLiteQuery.release();
                }
        }
    }

    @Override
    public final Object call() {
        // Both branches call the same method; kind matters only inside queryProfile and finalize.
        switch (this.kind) {
            case 0:
                return queryProfile();
            default:
                return queryProfile();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                // Kind 0 returns its query here, when this Callable is garbage collected, and
                // skips super.finalize(); other kinds released it after their run.
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
