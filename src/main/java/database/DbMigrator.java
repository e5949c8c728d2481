/*
 * Runs once per DAO class given, in argument order, reading each table's name and columns from a
 * DaoConfig built over the database. For a table that already exists, it moves the old table aside
 * under a _TEMP name and creates the new one through the DAO's static createTable. It then copies
 * the rows back with one INSERT ... SELECT and drops the old table. Columns that only the old
 * table has are left behind.
 */
package database;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Arrays;
import java.util.List;

/**
 * Brings DAO tables to the schema their DAOs describe when a database is upgraded, keeping the
 * rows: an existing table is moved aside, created again from its DAO, and the columns the old
 * table has are copied back. A NOT NULL column the old table lacks gets 0. A table that does not
 * exist yet is simply created.
 */
public class DbMigrator {

    /**
     * Holds no state, so the single instance only saves allocations.
     */
    private static DbMigrator instance;

    public static synchronized DbMigrator getInstance() {
        if (instance == null) {
            instance = new DbMigrator();
        }
        return instance;
    }

    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // DaoConfig gives the table name and properties the DAO describes, which make up the
            // target schema.
            DaoConfig config = new DaoConfig(db, daoClass);
            String table = config.tablename;
            if (!tableExists(db, table)) {
                createTable(db, daoClass);
                continue;
            }
            String oldTable = table + "_TEMP";
            // A _TEMP table left over from an earlier run is dropped first, so the rename cannot
            // clash with it.
            db.execSQL("DROP TABLE IF EXISTS \"" + oldTable + "\"");
            db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + oldTable + "\"");
            // Called with ifNotExists false, which is fine because the old table has just been
            // renamed out of the way.
            createTable(db, daoClass);

            List<String> oldColumns = columnsOf(db, oldTable);
            StringBuilder into = new StringBuilder();
            StringBuilder select = new StringBuilder();
            for (Property property : config.properties) {
                boolean kept = oldColumns.contains(property.columnName);
                // A new column with an object type is left out and stays NULL. A primitive one
                // gets 0. Example: old columns _id and NAME, new int AGE and String NICK, copy
                // _id, NAME and 0 into AGE, and skip NICK.
                if (!kept && !property.type.isPrimitive()) {
                    continue;
                }
                if (into.length() > 0) {
                    into.append(',');
                    select.append(',');
                }
                into.append('"').append(property.columnName).append('"');
                select.append(kept ? "\"" + property.columnName + "\"" : "0");
            }
            // When no column can be copied, the new table stays empty.
            if (into.length() > 0) {
                db.execSQL("INSERT INTO \"" + table + "\" (" + into + ") SELECT " + select
                        + " FROM \"" + oldTable + "\"");
            }
            // Drops the old table, and with it any column the DAO no longer has.
            db.execSQL("DROP TABLE \"" + oldTable + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        // sqlite_master lists every table, so a count above 0 means the table exists.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columnsOf(Database db, String table) {
        // LIMIT 0 returns no rows but still gives the column names.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
    }

    private static void createTable(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        try {
            // Calls the DAO's static createTable(Database, boolean); false creates the table
            // without IF NOT EXISTS.
            daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
        } catch (ReflectiveOperationException e) {
            // A DAO class without that method cannot be migrated, so the upgrade stops with an
            // exception.
            throw new IllegalStateException("No createTable in " + daoClass.getName(), e);
        }
    }
}
