package db.userprofile;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.evtelix.app.data.db.entity.UserProfile;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Maps the first row of the profile query to a UserProfile, or yields null when the cursor has no
 * rows.
 */
public final class UserProfileQuery implements Callable {
    // 0: query for an observed flow, released on finalize; otherwise a one-shot query released after use
    public final int kind;
    public final UserProfileDaoImpl dao;
    public final RoomSQLiteQuery query;

    public UserProfileQuery(UserProfileDaoImpl userProfileDaoImpl, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = userProfileDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Both branches read the same six columns by name. They differ only in whether the query
     * object is released after the read.
     */
    public final UserProfile queryProfile() {
        int kind = this.kind;
        UserProfile userProfile = null;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        UserProfileDaoImpl userProfileDaoImpl = this.dao;
        switch (kind) {
            case 0:
                Cursor query = DBUtil.query(userProfileDaoImpl.database, roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "skipTokensRemaining");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "isPremium");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "streakDays");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "totalAppOpensPrevented");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "totalDetoxSeconds");
                    if (query.moveToFirst()) {
                        // isPremium is stored as an integer, and any nonzero value reads as true.
                        // totalDetoxSeconds is read as a long; the other counts are read as ints.
                        userProfile = new UserProfile(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3) != 0, query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6));
                    }
                    return userProfile;
                } finally {
                    // Kind 0 closes only the cursor and keeps the query, so later calls on this
                    // same instance can run it again.
                    query.close();
                }
            default:
                Cursor query2 = DBUtil.query(userProfileDaoImpl.database, roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "skipTokensRemaining");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "isPremium");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "streakDays");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "totalAppOpensPrevented");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "totalDetoxSeconds");
                    if (query2.moveToFirst()) {
                        userProfile = new UserProfile(query2.getInt(columnIndexOrThrow7), query2.getInt(columnIndexOrThrow8), query2.getInt(columnIndexOrThrow9) != 0, query2.getInt(columnIndexOrThrow10), query2.getInt(columnIndexOrThrow11), query2.getLong(columnIndexOrThrow12));
                    }
                    return userProfile;
                } finally {
                    query2.close();
                    // The one-shot kind releases the query after the cursor, even when reading
                    // throws.
                    roomSQLiteQuery.release();
                }
        }
    }

    @Override
    public final Object call() {
        // Both cases do the same work; kind only matters inside queryProfile and finalize.
        switch (this.kind) {
            case 0:
                return queryProfile();
            default:
                return queryProfile();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Kind 0 releases its query here rather than after each read. Other kinds already released
        // it in queryProfile.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
