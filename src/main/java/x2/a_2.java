package x2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Argument checks and cursor column lookups that the shrinker merged into one class. */
public final class a_2 {

    private a_2() {
    }

    /** Throws when the reference is null, else returns it. */
    public static <T> T m(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Index of the named column; throws when the cursor has no such column. */
    public static int t(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
