/*
 * Maps LocalKaraokeDomain objects to rows of the LOCAL_KARAOKE_DOMAIN SQLite table through
 * greenDAO's AbstractDao, which calls these methods when it creates the table, inserts, updates,
 * loads and keys entities. One column order ties them together: the Properties ordinals, the
 * CREATE TABLE column list, the 1-based bind indexes in bindValues and the 0-based cursor offsets
 * in readEntity all name the same seven fields in the same order. Adding or moving a field
 * therefore means changing every one of them in step.
 */
package com.alvorix.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alvorix.domain.LocalKaraokeDomain;

import database.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "LOCAL_KARAOKE_DOMAIN". */
public class LocalKaraokeDomainDao extends AbstractDao<LocalKaraokeDomain, Long> {

    public static final String TABLENAME = "LOCAL_KARAOKE_DOMAIN";

    /**
     * Properties of entity LocalKaraokeDomain.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the column's position in the row, so id at ordinal 0 is read from cursor
         * offset+0 and bound at statement index 1.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property songName = new Property(1, String.class, "songName", false, "SONG_NAME");
        public final static Property artistName = new Property(2, String.class, "artistName", false, "ARTIST_NAME");
        public final static Property karaokeLocalFilePath = new Property(3, String.class, "karaokeLocalFilePath", false, "KARAOKE_LOCAL_FILE_PATH");
        /**
         * addTime is the only primitive field, so it has no null state: its column is NOT NULL and
         * it is bound and read with no null check.
         */
        public final static Property addTime = new Property(4, long.class, "addTime", false, "ADD_TIME");
        public final static Property songURL = new Property(5, String.class, "songURL", false, "SONG_URL");
        public final static Property lrcPath = new Property(6, String.class, "lrcPath", false, "LRC_PATH");
    }


    public LocalKaraokeDomainDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id makes SQLite hand out ids that keep rising and are not reused after
        // deletes; an insert that leaves _id NULL gets the next one.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_KARAOKE_DOMAIN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SONG_NAME\" TEXT," + // 1: songName
                "\"ARTIST_NAME\" TEXT," + // 2: artistName
                "\"KARAOKE_LOCAL_FILE_PATH\" TEXT," + // 3: karaokeLocalFilePath
                "\"ADD_TIME\" INTEGER NOT NULL ," + // 4: addTime
                "\"SONG_URL\" TEXT," + // 5: songURL
                "\"LRC_PATH\" TEXT);"); // 6: lrcPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_KARAOKE_DOMAIN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalKaraokeDomain entity) {
        // Clearing first leaves every parameter NULL, which each skipped null field below relies
        // on; otherwise a reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        // When the entity has no id yet, parameter 1 stays NULL and SQLite assigns the key on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String songName = entity.getSongName();
        if (songName != null) {
            stmt.bindString(2, songName);
        }
 
        String artistName = entity.getArtistName();
        if (artistName != null) {
            stmt.bindString(3, artistName);
        }
 
        String karaokeLocalFilePath = entity.getKaraokeLocalFilePath();
        if (karaokeLocalFilePath != null) {
            stmt.bindString(4, karaokeLocalFilePath);
        }
        stmt.bindLong(5, entity.getAddTime());
 
        String songURL = entity.getSongURL();
        if (songURL != null) {
            stmt.bindString(6, songURL);
        }
 
        String lrcPath = entity.getLrcPath();
        if (lrcPath != null) {
            stmt.bindString(7, lrcPath);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; the two
     * must stay identical or stored rows would depend on which statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalKaraokeDomain entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String songName = entity.getSongName();
        if (songName != null) {
            stmt.bindString(2, songName);
        }
 
        String artistName = entity.getArtistName();
        if (artistName != null) {
            stmt.bindString(3, artistName);
        }
 
        String karaokeLocalFilePath = entity.getKaraokeLocalFilePath();
        if (karaokeLocalFilePath != null) {
            stmt.bindString(4, karaokeLocalFilePath);
        }
        stmt.bindLong(5, entity.getAddTime());
 
        String songURL = entity.getSongURL();
        if (songURL != null) {
            stmt.bindString(6, songURL);
        }
 
        String lrcPath = entity.getLrcPath();
        if (lrcPath != null) {
            stmt.bindString(7, lrcPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the seven columns starting at offset; with offset 2, for example,
     * songName comes from column 3 and lrcPath from column 8. SQL NULL becomes Java null for every
     * column except addTime.
     */
    @Override
    public LocalKaraokeDomain readEntity(Cursor cursor, int offset) {
        LocalKaraokeDomain entity = new LocalKaraokeDomain( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // songName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // artistName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // karaokeLocalFilePath
            cursor.getLong(offset + 4), // addTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // songURL
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // lrcPath
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocalKaraokeDomain entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSongName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setArtistName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKaraokeLocalFilePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddTime(cursor.getLong(offset + 4));
        entity.setSongURL(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLrcPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * Receives the SQLite row id after an insert and stores it as the entity's id, so later
     * updates and deletes address the same row.
     */
    @Override
    protected final Long updateKeyAfterInsert(LocalKaraokeDomain entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LocalKaraokeDomain entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this dereferences entity, so callers must not pass null; a null id means the
     * entity was never inserted.
     */
    @Override
    public boolean hasKey(LocalKaraokeDomain entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
