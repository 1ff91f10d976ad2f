package app.core;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Room's view of a framework SQLiteDatabase; database is the wrapped file.
 */
public final class SqliteDatabaseWrapper {
    public final SQLiteDatabase database;
    public final FrameworkSQLiteDatabase support;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
        this.support = new FrameworkSQLiteDatabase(database);
    }
}
