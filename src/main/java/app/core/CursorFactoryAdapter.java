/*
 * Creates the cursor for each SQLiteDatabase query in one of two modes, fixed by kind when the
 * adapter is built. In mode 0 the delegate's arguments are bound into the framework query before a
 * plain SQLiteCursor is returned. Every other mode passes the four inputs to the delegate
 * function, which returns the cursor.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cursor factory: kind 0 binds the wrapped query's arguments before creating the cursor,
 * any other kind delegates cursor creation to the wrapped function.
 */
public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    public final int kind;
    /**
     * The type this must have depends on kind. It is a SupportSQLiteQuery for 0 and a Function4
     * for anything else. A mismatch fails with ClassCastException inside newCursor.
     */
    public final Object delegate;

    public CursorFactoryAdapter(final Object delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Cursor newCursor(final SQLiteDatabase sqLiteDatabase, final SQLiteCursorDriver sqLiteCursorDriver, final String editTable, final SQLiteQuery sqLiteQuery) {
        final Object delegate = this.delegate;
        switch ( this.kind) {
            default: {
                return (Cursor) ((Function4)delegate).invoke(sqLiteDatabase, sqLiteCursorDriver, editTable, sqLiteQuery);
            }
            case 0 : {
                Intrinsics.checkNotNull(sqLiteQuery);
                ((SupportSQLiteQuery)delegate).bindTo(new FrameworkSQLiteProgram(sqLiteQuery));
                return new SQLiteCursor(sqLiteCursorDriver, editTable, sqLiteQuery);
            }
        }
    }
}
