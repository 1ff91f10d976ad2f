/*
 * Describes an SQLite schema to Room's RoomOpenHelper. Schema creates and drops the three tables,
 * and creating them also records IDENTITY_HASH in room_master_table. After a migration,
 * onValidateSchema compares each table's columns with the expected definitions. Schema passes its
 * create, open and destructive-migration events on to AppDatabase_Impl, so the database object
 * must be supplied before any of these callbacks run.
 */
package com.evtelix.app.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Open-helper callback of AppDatabase: Room's RoomOpenHelper with the schema of the three
 * entities. RoomOpenHelper runs the migrations and checks the identity hash stored in the file.
 */
public final class AppDatabaseOpenHelper extends RoomOpenHelper {
    /**
     * createAllTables writes this same value into room_master_table, and RoomOpenHelper compares
     * the stored value against it when the file is opened.
     */
    public static final String IDENTITY_HASH = "9e970d92d0cd690731c5a07582588ff9";

    public AppDatabaseOpenHelper(DatabaseConfiguration config, Schema schema) {
        // The one hash is passed as both the identity hash and the legacy hash.
        super(config, schema, IDENTITY_HASH, IDENTITY_HASH);
    }

    /**
     * Creates and drops the tables blocked_apps, app_usage_logs and user_profile and reports the
     * open to the database.
     */
    public static final class Schema extends RoomOpenHelper.Delegate {
        public final AppDatabase_Impl database;

        public Schema(int version, AppDatabase_Impl database) {
            super(version);
            this.database = database;
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // dailyBudgetMinutes is the only nullable column here, matching the false not-null
            // flag in its validation entry.
            db.execSQL("CREATE TABLE IF NOT EXISTS `blocked_apps` (`packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `isBlocked` INTEGER NOT NULL, `addedTimestamp` INTEGER NOT NULL, `dailyBudgetMinutes` INTEGER, PRIMARY KEY(`packageName`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `app_usage_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `reason` TEXT NOT NULL, `moodState` TEXT NOT NULL, `timeIntent` TEXT NOT NULL, `goalAlignment` TEXT NOT NULL, `wasSkippedWithPass` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `unlockMinutes` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`id` INTEGER NOT NULL, `skipTokensRemaining` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `streakDays` INTEGER NOT NULL, `totalAppOpensPrevented` INTEGER NOT NULL, `totalDetoxSeconds` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // The table holds a single row, with id 42, that stores the identity hash.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE overwrites row 42 if it already exists, so running this again does
            // not fail on a duplicate key.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `blocked_apps`");
            db.execSQL("DROP TABLE IF EXISTS `app_usage_logs`");
            db.execSQL("DROP TABLE IF EXISTS `user_profile`");
            // The tables are dropped before AppDatabase_Impl is told of the destructive migration.
            database.onDestructiveMigration(db);
        }

        /**
         * Checks the tables of a migrated file against the entities: each column's name, type, NOT
         * NULL and primary key position.
         */
        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Tables are checked in order, and the first mismatch is returned at once, so the
            // message names only that table.
            RoomOpenHelper.ValidationResult result = check(db, "blocked_apps", new Object[][]{
                    {"packageName", "TEXT", true, 1}, {"appName", "TEXT", true, 0}, {"isBlocked", "INTEGER", true, 0},
                    {"addedTimestamp", "INTEGER", true, 0}, {"dailyBudgetMinutes", "INTEGER", false, 0}});
            if (!result.isValid) {
                return result;
            }
            result = check(db, "app_usage_logs", new Object[][]{
                    {"id", "INTEGER", true, 1}, {"packageName", "TEXT", true, 0}, {"appName", "TEXT", true, 0},
                    {"reason", "TEXT", true, 0}, {"moodState", "TEXT", true, 0}, {"timeIntent", "TEXT", true, 0},
                    {"goalAlignment", "TEXT", true, 0}, {"wasSkippedWithPass", "INTEGER", true, 0},
                    {"timestamp", "INTEGER", true, 0}, {"unlockMinutes", "INTEGER", true, 0}});
            if (!result.isValid) {
                return result;
            }
            return check(db, "user_profile", new Object[][]{
                    {"id", "INTEGER", true, 1}, {"skipTokensRemaining", "INTEGER", true, 0}, {"isPremium", "INTEGER", true, 0},
                    {"streakDays", "INTEGER", true, 0}, {"totalAppOpensPrevented", "INTEGER", true, 0},
                    {"totalDetoxSeconds", "INTEGER", true, 0}});
        }

        /**
         * Each row of columns is {name, SQL type, not-null flag, primary key position}; position 0
         * means the column is not in the key and 1 means it is the first key column.
         */
        private static RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase db, String table, Object[][] columns) {
            HashMap<String, TableInfo.Column> expectedColumns = new HashMap<>();
            for (Object[] c : columns) {
                expectedColumns.put((String) c[0], new TableInfo.Column((String) c[0], (String) c[1], (Boolean) c[2], (Integer) c[3], null, TableInfo.CREATED_FROM_ENTITY));
            }
            // The expected table has no foreign keys and no indices.
            TableInfo expected = new TableInfo(table, expectedColumns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
            // Reads the live definition of the table from the open file.
            TableInfo existing = TableInfo.read(db, table);
            // If the file lacks a column, for example dailyBudgetMinutes, Found omits it, the
            // tables are unequal, and the result is invalid.
            if (!expected.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false, table + "(" + AppDatabase_Impl.class.getName() + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // Called once, after createAllTables has run on a new file.
            database.onCreated(db);
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // Called on every open, after any creation, migration or validation.
            database.onOpened(db);
        }
    }
}
