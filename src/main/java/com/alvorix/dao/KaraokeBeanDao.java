/*
 * Maps KaraokeBean to the KARAOKE_BEAN SQLite table for greenDAO's AbstractDao. Properties names
 * the nine columns, createTable and dropTable manage the schema, and the two bindValues overloads
 * write an entity into a statement. readEntity and readKey rebuild values from a cursor row. All
 * parts share one column order: Properties ordinal n is bind parameter n + 1 and cursor column
 * offset + n, so adding or moving a column means changing every one of them together. The key is
 * the nullable Long id, written back into the entity after an insert.
 */
package com.alvorix.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alvorix.domain.KaraokeBean;

import database.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "KARAOKE_BEAN". */
public class KaraokeBeanDao extends AbstractDao<KaraokeBean, Long> {

    /**
     * Table name; it matches the quoted name in the CREATE and DROP statements.
     */
    public static final String TABLENAME = "KARAOKE_BEAN";

    /**
     * Properties of entity KaraokeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key, stored in column _id. Each first argument is
         * the ordinal used for the bind and cursor positions below.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property karaokeLocalPath = new Property(1, String.class, "karaokeLocalPath", false, "KARAOKE_LOCAL_PATH");
        public final static Property singerName = new Property(2, String.class, "singerName", false, "SINGER_NAME");
        public final static Property intonationUrlLocalPath = new Property(3, String.class, "intonationUrlLocalPath", false, "INTONATION_URL_LOCAL_PATH");
        public final static Property lrcLocalPath = new Property(4, String.class, "lrcLocalPath", false, "LRC_LOCAL_PATH");
        public final static Property omName = new Property(5, String.class, "omName", false, "OM_NAME");
        public final static Property addDate = new Property(6, Long.class, "addDate", false, "ADD_DATE");
        public final static Property type = new Property(7, Integer.class, "type", false, "TYPE");
        public final static Property omId = new Property(8, Integer.class, "omId", false, "OM_ID");
    }


    public KaraokeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on a
        // database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, INTEGER PRIMARY KEY AUTOINCREMENT makes _id the row id and prevents reuse of
        // ids from deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"KARAOKE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KARAOKE_LOCAL_PATH\" TEXT," + // 1: karaokeLocalPath
                "\"SINGER_NAME\" TEXT," + // 2: singerName
                "\"INTONATION_URL_LOCAL_PATH\" TEXT," + // 3: intonationUrlLocalPath
                "\"LRC_LOCAL_PATH\" TEXT," + // 4: lrcLocalPath
                "\"OM_NAME\" TEXT," + // 5: omName
                "\"ADD_DATE\" INTEGER," + // 6: addDate
                "\"TYPE\" INTEGER," + // 7: type
                "\"OM_ID\" INTEGER);"); // 8: omId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KARAOKE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KaraokeBean entity) {
        // Bindings are cleared first because the statement is reused. Null fields are skipped, so
        // their parameters stay NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves _id as NULL, so SQLite assigns the next row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String karaokeLocalPath = entity.getKaraokeLocalPath();
        if (karaokeLocalPath != null) {
            stmt.bindString(2, karaokeLocalPath);
        }
 
        String singerName = entity.getSingerName();
        if (singerName != null) {
            stmt.bindString(3, singerName);
        }
 
        String intonationUrlLocalPath = entity.getIntonationUrlLocalPath();
        if (intonationUrlLocalPath != null) {
            stmt.bindString(4, intonationUrlLocalPath);
        }
 
        String lrcLocalPath = entity.getLrcLocalPath();
        if (lrcLocalPath != null) {
            stmt.bindString(5, lrcLocalPath);
        }
 
        String omName = entity.getOmName();
        if (omName != null) {
            stmt.bindString(6, omName);
        }
 
        Long addDate = entity.getAddDate();
        if (addDate != null) {
            stmt.bindLong(7, addDate);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            // Integer fields are bound with bindLong, widening the int.
            stmt.bindLong(8, type);
        }
 
        Integer omId = entity.getOmId();
        if (omId != null) {
            stmt.bindLong(9, omId);
        }
    }

    /**
     * This overload does the same binding for the platform SQLiteStatement and must stay in step
     * with the DatabaseStatement version.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KaraokeBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String karaokeLocalPath = entity.getKaraokeLocalPath();
        if (karaokeLocalPath != null) {
            stmt.bindString(2, karaokeLocalPath);
        }
 
        String singerName = entity.getSingerName();
        if (singerName != null) {
            stmt.bindString(3, singerName);
        }
 
        String intonationUrlLocalPath = entity.getIntonationUrlLocalPath();
        if (intonationUrlLocalPath != null) {
            stmt.bindString(4, intonationUrlLocalPath);
        }
 
        String lrcLocalPath = entity.getLrcLocalPath();
        if (lrcLocalPath != null) {
            stmt.bindString(5, lrcLocalPath);
        }
 
        String omName = entity.getOmName();
        if (omName != null) {
            stmt.bindString(6, omName);
        }
 
        Long addDate = entity.getAddDate();
        if (addDate != null) {
            stmt.bindLong(7, addDate);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(8, type);
        }
 
        Integer omId = entity.getOmId();
        if (omId != null) {
            stmt.bindLong(9, omId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, and the key is that first
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public KaraokeBean readEntity(Cursor cursor, int offset) {
        // Each column is null-checked before reading, so a NULL comes back as null rather than
        // whatever getLong or getInt returns for NULL. Arguments follow the column order.
        KaraokeBean entity = new KaraokeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // karaokeLocalPath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // singerName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // intonationUrlLocalPath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lrcLocalPath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // omName
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // addDate
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // type
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // omId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, KaraokeBean entity, int offset) {
        // Fills an existing entity in place, with the same column order and null handling as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKaraokeLocalPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSingerName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntonationUrlLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLrcLocalPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOmName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddDate(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setOmId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(KaraokeBean entity, long rowId) {
        // The row id from the insert becomes the entity's id, so later updates or deletes of this
        // object reach the inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(KaraokeBean entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KaraokeBean entity) {
        // The entity must not be null, since getId is called on it directly. A null id means the
        // entity has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao it may write into existing entity objects, as
        // updateKeyAfterInsert and the in-place readEntity do.
        return true;
    }
    
}
