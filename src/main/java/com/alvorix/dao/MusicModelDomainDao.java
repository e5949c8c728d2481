/*
 * Stores MusicModelDomain objects in the MUSIC_MODEL_DOMAIN table for greenDAO's AbstractDao,
 * translating each of eight fields between Java values and SQLite columns. Writes go through
 * bindValues, reads through the two readEntity forms, and the base class uses readKey, getKey,
 * hasKey and updateKeyAfterInsert to track the _id primary key. The Properties ordinals, CREATE
 * TABLE order, bind indexes (ordinal plus one) and cursor offsets (offset plus ordinal) must match
 * exactly.
 */
package com.alvorix.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alvorix.domain.MusicModelDomain;

import database.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "MUSIC_MODEL_DOMAIN". */
public class MusicModelDomainDao extends AbstractDao<MusicModelDomain, Long> {

    /**
     * The SQL strings in createTable and dropTable spell this name out again rather than using the
     * constant, so a rename has to change all three.
     */
    public static final String TABLENAME = "MUSIC_MODEL_DOMAIN";

    /**
     * Properties of entity MusicModelDomain.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ssId and topDate are primitive longs, so their columns are NOT NULL and they are always
         * bound and read directly.
         */
        public final static Property ssId = new Property(1, long.class, "ssId", false, "SS_ID");
        public final static Property profilePath = new Property(2, String.class, "profilePath", false, "PROFILE_PATH");
        public final static Property accId = new Property(3, String.class, "accId", false, "ACC_ID");
        public final static Property musicName = new Property(4, String.class, "musicName", false, "MUSIC_NAME");
        public final static Property musicUrl = new Property(5, String.class, "musicUrl", false, "MUSIC_URL");
        public final static Property topDate = new Property(6, long.class, "topDate", false, "TOP_DATE");
        /**
         * SQLite has no boolean type, so isNetSong is kept in an INTEGER column as 1 for true and
         * 0 for false.
         */
        public final static Property isNetSong = new Property(7, boolean.class, "isNetSong", false, "IS_NET_SONG");
    }


    public MusicModelDomainDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three NOT NULL columns are exactly the three primitive fields; the TEXT columns
        // accept NULL because their String fields may be null.
        db.execSQL("CREATE TABLE " + constraint + "\"MUSIC_MODEL_DOMAIN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SS_ID\" INTEGER NOT NULL ," + // 1: ssId
                "\"PROFILE_PATH\" TEXT," + // 2: profilePath
                "\"ACC_ID\" TEXT," + // 3: accId
                "\"MUSIC_NAME\" TEXT," + // 4: musicName
                "\"MUSIC_URL\" TEXT," + // 5: musicUrl
                "\"TOP_DATE\" INTEGER NOT NULL ," + // 6: topDate
                "\"IS_NET_SONG\" INTEGER NOT NULL);"); // 7: isNetSong
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUSIC_MODEL_DOMAIN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MusicModelDomain entity) {
        // Clearing resets every parameter to NULL, so a null String field that is skipped below is
        // stored as NULL rather than keeping a value from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSsId());
 
        String profilePath = entity.getProfilePath();
        if (profilePath != null) {
            stmt.bindString(3, profilePath);
        }
 
        String accId = entity.getAccId();
        if (accId != null) {
            stmt.bindString(4, accId);
        }
 
        String musicName = entity.getMusicName();
        if (musicName != null) {
            stmt.bindString(5, musicName);
        }
 
        String musicUrl = entity.getMusicUrl();
        if (musicUrl != null) {
            stmt.bindString(6, musicUrl);
        }
        stmt.bindLong(7, entity.getTopDate());
        // Maps the boolean to 1L or 0L; for example an entity with isNetSong true writes 1 into
        // parameter 8.
        stmt.bindLong(8, entity.getIsNetSong() ? 1L: 0L);
    }

    /**
     * Mirrors the DatabaseStatement overload for SQLiteStatement; any change to one must be made
     * to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MusicModelDomain entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSsId());
 
        String profilePath = entity.getProfilePath();
        if (profilePath != null) {
            stmt.bindString(3, profilePath);
        }
 
        String accId = entity.getAccId();
        if (accId != null) {
            stmt.bindString(4, accId);
        }
 
        String musicName = entity.getMusicName();
        if (musicName != null) {
            stmt.bindString(5, musicName);
        }
 
        String musicUrl = entity.getMusicUrl();
        if (musicUrl != null) {
            stmt.bindString(6, musicUrl);
        }
        stmt.bindLong(7, entity.getTopDate());
        stmt.bindLong(8, entity.getIsNetSong() ? 1L: 0L);
    }

    /**
     * The key is the first of this entity's columns, so it is read at offset itself; offset lets
     * the caller read these columns from a row where they do not start at column 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Any nonzero stored value reads back as true, so 1 gives true and 0 gives false, matching how
     * bindValues writes the flag.
     */
    @Override
    public MusicModelDomain readEntity(Cursor cursor, int offset) {
        MusicModelDomain entity = new MusicModelDomain( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // ssId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // profilePath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // accId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // musicName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // musicUrl
            cursor.getLong(offset + 6), // topDate
            cursor.getShort(offset + 7) != 0 // isNetSong
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance, id included, using the same offsets as the
     * constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, MusicModelDomain entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSsId(cursor.getLong(offset + 1));
        entity.setProfilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMusicName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMusicUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTopDate(cursor.getLong(offset + 6));
        entity.setIsNetSong(cursor.getShort(offset + 7) != 0);
     }
    
    /**
     * Copies the row id SQLite assigned into the entity and returns it as the new key.
     */
    @Override
    protected final Long updateKeyAfterInsert(MusicModelDomain entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one that has not been inserted.
     */
    @Override
    public Long getKey(MusicModelDomain entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MusicModelDomain entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class treat entities of this type as updatable, which the
     * in-place readEntity and key write-back rely on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
