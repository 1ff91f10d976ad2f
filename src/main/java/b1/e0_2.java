package b1;

import androidx.room.RoomSQLiteQuery;

/** Room query factory. */
public final class e0_2 {

    private e0_2() {
    }

    /** A pooled query for the SQL with the given number of arguments. */
    public static RoomSQLiteQuery q(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
