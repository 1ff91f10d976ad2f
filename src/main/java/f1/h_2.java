package f1;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled SQL statement: bind its arguments, then run it. */
public final class h_2 {

    public final SupportSQLiteStatement statement;

    public h_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** Binds a long to the 1-based argument index. */
    public void m(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Runs an UPDATE or DELETE and returns the number of rows changed. */
    public int f() {
        return statement.executeUpdateDelete();
    }
}
