/*
 * Performs the single-entity writes of BlockedAppDaoImpl inside a transaction. Type 0 inserts or
 * replaces the entity through the DAO's insert adapter, and any other type deletes the
 * blocked_apps rows whose packageName matches the entity's. Both paths return Unit, and call()
 * just runs runWrite().
 */
package db.userprofile;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtelix.app.data.db.entity.BlockedApp;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BlockedAppWriteTask implements Callable {
    public final int type;
    public final BlockedAppDaoImpl dao;
    public final BlockedApp entity;

    public BlockedAppWriteTask(BlockedAppDaoImpl blockedAppDaoImpl, BlockedApp blockedApp, int type) {
        this.type = type;
        this.dao = blockedAppDaoImpl;
        this.entity = blockedApp;
    }

    /**
     * setTransactionSuccessful is reached only if the write did not throw; otherwise
     * endTransaction ends the transaction without committing, so the write is rolled back.
     */
    public final Unit runWrite() {
        int type = this.type;
        BlockedApp blockedApp = this.entity;
        BlockedAppDaoImpl blockedAppDaoImpl = this.dao;
        RoomDatabase roomDatabase = blockedAppDaoImpl.database;
        switch (type) {
            case 0:
                roomDatabase.beginTransaction();
                try {
                    blockedAppDaoImpl.insertAdapter.insert(blockedApp);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                roomDatabase.beginTransaction();
                try {
                    // The shared statement is released in its own finally, so it goes back for
                    // reuse even when executeUpdateDelete throws.
                    SharedSQLiteStatement sharedStatement = blockedAppDaoImpl.deleteStatement;
                    SupportSQLiteStatement statement = sharedStatement.acquire();
                    try {
                        // Only packageName is bound. If no row has that package name, nothing is
                        // deleted and no error is raised.
                        statement.bindString(1, blockedApp.getPackageName());
                        statement.executeUpdateDelete();
                    } finally {
                        sharedStatement.release(statement);
                    }
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        // Both branches do the same thing; the type only matters inside runWrite.
        int type = this.type;
        Unit unitValue = Unit.INSTANCE;
        switch (type) {
            case 0:
                runWrite();
                return unitValue;
            default:
                runWrite();
                return unitValue;
        }
    }
}
