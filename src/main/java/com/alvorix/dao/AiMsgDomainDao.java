/*
 * Maps AiMsgDomain objects to rows of the AI_MSG_DOMAIN table for greenDAO: it creates and drops
 * the table, binds entity fields into insert or update statements, and rebuilds entities from
 * query cursors. Column order is one rule shared by all methods. Property ordinal n is the n-th
 * column in CREATE TABLE, statement parameter n + 1, and cursor column offset + n. Reordering a
 * column in one place without the others would shift values into the wrong fields.
 */
package com.alvorix.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alvorix.domain.AiMsgDomain;

import database.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "AI_MSG_DOMAIN". */
public class AiMsgDomainDao extends AbstractDao<AiMsgDomain, Long> {

    /**
     * Table name used in the generated SQL; it must match the literal quoted in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "AI_MSG_DOMAIN";

    /**
     * Properties of entity AiMsgDomain.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Only id is marked as the primary key, and it maps to the _id column; its ordinal 0 ties
         * it to parameter 1 and cursor column offset + 0.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property sessionId = new Property(1, String.class, "sessionId", false, "SESSION_ID");
        public final static Property sid = new Property(2, String.class, "sid", false, "SID");
        public final static Property ssId = new Property(3, Long.class, "ssId", false, "SS_ID");
        public final static Property toSsId = new Property(4, Long.class, "toSsId", false, "TO_SS_ID");
        public final static Property aiProfilePath = new Property(5, String.class, "aiProfilePath", false, "AI_PROFILE_PATH");
        /**
         * isRead and realUser use primitive boolean, so they can never be null; this is why their
         * columns are NOT NULL and are bound and read without null checks.
         */
        public final static Property isRead = new Property(6, boolean.class, "isRead", false, "IS_READ");
        public final static Property realUser = new Property(7, boolean.class, "realUser", false, "REAL_USER");
        public final static Property modelId = new Property(8, Long.class, "modelId", false, "MODEL_ID");
        public final static Property content = new Property(9, String.class, "content", false, "CONTENT");
        public final static Property audioPath = new Property(10, String.class, "audioPath", false, "AUDIO_PATH");
        public final static Property msgTime = new Property(11, Long.class, "msgTime", false, "MSG_TIME");
        public final static Property duration = new Property(12, Long.class, "duration", false, "DURATION");
        public final static Property modelName = new Property(13, String.class, "modelName", false, "MODEL_NAME");
        /**
         * msgType is an Integer stored in an INTEGER column; it is bound with bindLong and read
         * back with getInt.
         */
        public final static Property msgType = new Property(14, Integer.class, "msgType", false, "MSG_TYPE");
        public final static Property ext = new Property(15, String.class, "ext", false, "EXT");
    }


    /**
     * The config carries the table metadata and statements, and the session links this DAO to the
     * others opened with it.
     */
    public AiMsgDomainDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals, since readEntity reads by
        // position. AUTOINCREMENT lets SQLite assign _id when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"AI_MSG_DOMAIN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SESSION_ID\" TEXT," + // 1: sessionId
                "\"SID\" TEXT," + // 2: sid
                "\"SS_ID\" INTEGER," + // 3: ssId
                "\"TO_SS_ID\" INTEGER," + // 4: toSsId
                "\"AI_PROFILE_PATH\" TEXT," + // 5: aiProfilePath
                "\"IS_READ\" INTEGER NOT NULL ," + // 6: isRead
                "\"REAL_USER\" INTEGER NOT NULL ," + // 7: realUser
                "\"MODEL_ID\" INTEGER," + // 8: modelId
                "\"CONTENT\" TEXT," + // 9: content
                "\"AUDIO_PATH\" TEXT," + // 10: audioPath
                "\"MSG_TIME\" INTEGER," + // 11: msgTime
                "\"DURATION\" INTEGER," + // 12: duration
                "\"MODEL_NAME\" TEXT," + // 13: modelName
                "\"MSG_TYPE\" INTEGER," + // 14: msgType
                "\"EXT\" TEXT);"); // 15: ext
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AI_MSG_DOMAIN\"";
        db.execSQL(sql);
    }

    /**
     * Fills the statement's 16 parameters from the entity; parameter index is property ordinal +
     * 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AiMsgDomain entity) {
        // The statement is reused across rows and null fields are skipped below. Clearing first
        // makes a skipped parameter NULL instead of keeping the previous row's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so the row is inserted with NULL for _id and SQLite assigns the
        // next rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }
 
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(3, sid);
        }
 
        Long ssId = entity.getSsId();
        if (ssId != null) {
            stmt.bindLong(4, ssId);
        }
 
        Long toSsId = entity.getToSsId();
        if (toSsId != null) {
            stmt.bindLong(5, toSsId);
        }
 
        String aiProfilePath = entity.getAiProfilePath();
        if (aiProfilePath != null) {
            stmt.bindString(6, aiProfilePath);
        }
        // Booleans are stored as 1 or 0, matching the != 0 test used when reading back.
        stmt.bindLong(7, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(8, entity.getRealUser() ? 1L: 0L);
 
        Long modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindLong(9, modelId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            // For example, an entity with null content leaves parameter 10 unbound, so CONTENT is
            // stored as NULL. readEntity then sees isNull at offset + 9 and restores null.
            stmt.bindString(10, content);
        }
 
        String audioPath = entity.getAudioPath();
        if (audioPath != null) {
            stmt.bindString(11, audioPath);
        }
 
        Long msgTime = entity.getMsgTime();
        if (msgTime != null) {
            stmt.bindLong(12, msgTime);
        }
 
        Long duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(13, duration);
        }
 
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(14, modelName);
        }
 
        Integer msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindLong(15, msgType);
        }
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(16, ext);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the SQLiteStatement path; both must be
     * kept in step when a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AiMsgDomain entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }
 
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(3, sid);
        }
 
        Long ssId = entity.getSsId();
        if (ssId != null) {
            stmt.bindLong(4, ssId);
        }
 
        Long toSsId = entity.getToSsId();
        if (toSsId != null) {
            stmt.bindLong(5, toSsId);
        }
 
        String aiProfilePath = entity.getAiProfilePath();
        if (aiProfilePath != null) {
            stmt.bindString(6, aiProfilePath);
        }
        stmt.bindLong(7, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(8, entity.getRealUser() ? 1L: 0L);
 
        Long modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindLong(9, modelId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }
 
        String audioPath = entity.getAudioPath();
        if (audioPath != null) {
            stmt.bindString(11, audioPath);
        }
 
        Long msgTime = entity.getMsgTime();
        if (msgTime != null) {
            stmt.bindLong(12, msgTime);
        }
 
        Long duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(13, duration);
        }
 
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(14, modelName);
        }
 
        Integer msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindLong(15, msgType);
        }
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(16, ext);
        }
    }

    /**
     * Copies the rowid SQLite assigned into the entity, so a later update or delete can find the
     * row by id.
     */
    @Override
    protected final Long updateKeyAfterInsert(AiMsgDomain entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity as well as for one not yet inserted.
     */
    @Override
    public Long getKey(AiMsgDomain entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences the entity, so it requires a non-null argument; a null id means the row has not
     * been stored yet.
     */
    @Override
    public boolean hasKey(AiMsgDomain entity) {
        return entity.getId() != null;
    }
    
    /**
     * Builds a new entity from the row, where offset is the cursor index of this entity's first
     * column; each field n is read from offset + n. Nullable columns map SQL NULL to Java null;
     * the two boolean columns are read directly because they are NOT NULL.
     */
    @Override
    public AiMsgDomain readEntity(Cursor cursor, int offset) {
        AiMsgDomain entity = new AiMsgDomain( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sessionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sid
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // ssId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // toSsId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // aiProfilePath
            cursor.getShort(offset + 6) != 0, // isRead
            cursor.getShort(offset + 7) != 0, // realUser
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // modelId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // content
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // audioPath
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // msgTime
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // duration
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // modelName
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // msgType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // ext
        );
        return entity;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset, giving null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Overwrites every field of an existing entity from the row, with the same column positions
     * and null handling as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, AiMsgDomain entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSsId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setToSsId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setAiProfilePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any nonzero stored value reads as true.
        entity.setIsRead(cursor.getShort(offset + 6) != 0);
        entity.setRealUser(cursor.getShort(offset + 7) != 0);
        entity.setModelId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAudioPath(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMsgTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setDuration(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setModelName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMsgType(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setExt(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    /**
     * Tells greenDAO that loaded entities may be changed and written back with update.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
