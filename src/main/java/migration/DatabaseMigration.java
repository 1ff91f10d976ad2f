package migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.evtelix.app.data.db.AppDatabase;

/**
 * The two schema steps of AppDatabase: kind 0 goes from version 1 to 2 and kind 1 from 2 to 3, each
 * running its statement of AppDatabase.migrationStatements.
 */
public final class DatabaseMigration extends Migration {
    public final int kind;

    public DatabaseMigration(int kind) {
        super(kind + 1, kind + 2);
        this.kind = kind;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL((String) AppDatabase.migrationStatements.get(this.kind));
    }
}
