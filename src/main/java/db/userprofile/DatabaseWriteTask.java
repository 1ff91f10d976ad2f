/*
 * Runs three unrelated writes chosen by type, each against a different owner object. Type 0
 * inserts an AppUsageLog through a DatabaseHolder's insert adapter. Type 1 deletes blocked_apps
 * rows by package name through BlockedAppDaoImpl. Any other type inserts a UserProfile through
 * UserProfileDaoImpl. Because owner and entity are typed Object, each type must be paired with the
 * matching classes or the casts throw ClassCastException. Every branch wraps its write in a
 * transaction and returns Unit.
 */
package db.userprofile;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtelix.app.data.db.entity.AppUsageLog;
import com.evtelix.app.data.db.entity.UserProfile;

import common.DatabaseHolder;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DatabaseWriteTask implements Callable {
    public final int type;
    /**
     * Cast by type: DatabaseHolder for 0, BlockedAppDaoImpl for 1, UserProfileDaoImpl otherwise.
     */
    public final Object owner;
    /**
     * The row to write, or, for type 1, the package name String to delete.
     */
    public final Object entity;

    public DatabaseWriteTask(int type, Object owner, Object entity) {
        this.type = type;
        this.owner = owner;
        this.entity = entity;
    }

    public final Unit runWrite() {
        int type = this.type;
        Object entity = this.entity;
        switch (type) {
            case 0:
                // The holder's database and insertAdapter are untyped fields, cast here to Room
                // types.
                RoomDatabase roomDatabase = (RoomDatabase) ((DatabaseHolder) this.owner).database;
                final DatabaseHolder databaseHolder = (DatabaseHolder) this.owner;
                final AppUsageLog appUsageLog = (AppUsageLog) entity;
                roomDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter) databaseHolder.insertAdapter).insert(appUsageLog);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            case 1:
                // Once the outer try is entered, the statement is returned for reuse whether or
                // not the delete succeeds.
                SharedSQLiteStatement sharedStatement = ((BlockedAppDaoImpl) this.owner).deleteByPackageStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                statement.bindString(1, (String) entity);
                try {
                    ((BlockedAppDaoImpl) this.owner).database.beginTransaction();
                    try {
                        // Deletes every row with that package name; a name that matches nothing is
                        // not an error.
                        statement.executeUpdateDelete();
                        ((BlockedAppDaoImpl) this.owner).database.setTransactionSuccessful();
                    } finally {
                        ((BlockedAppDaoImpl) this.owner).database.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
                return Unit.INSTANCE;
            default:
                // Commit is marked only after the insert returns, so a thrown insert leaves the
                // transaction to end without committing.
                RoomDatabase roomDatabase2 = ((UserProfileDaoImpl) this.owner).database;
                roomDatabase2.beginTransaction();
                try {
                    ((UserProfileDaoImpl) this.owner).insertionAdapter.insert((UserProfile) entity);
                    ((UserProfileDaoImpl) this.owner).database.setTransactionSuccessful();
                } finally {
                    roomDatabase2.endTransaction();
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object call() {
        // Every type runs runWrite and returns Unit; the switch does not change the result.
        int type = this.type;
        Unit unitValue = Unit.INSTANCE;
        switch (type) {
            case 0:
                runWrite();
                return unitValue;
            case 1:
                runWrite();
                return unitValue;
            default:
                runWrite();
                return unitValue;
        }
    }
}
