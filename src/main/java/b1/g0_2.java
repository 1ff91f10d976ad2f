package b1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import f1.h_2;

/** A prepared statement shared between calls, whose SQL the subclass gives in {@link #c()}. */
public abstract class g0_2 extends SharedSQLiteStatement {

    public g0_2(RoomDatabase database) {
        super(database);
    }

    /** The SQL of the statement. */
    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
    }

    /** Takes the statement for one use; give it back with {@link #d(h_2)}. */
    public final h_2 a() {
        return new h_2(acquire());
    }

    /** Gives back a statement taken with {@link #a()}. */
    public final void d(h_2 statement) {
        release(statement.statement);
    }
}
