/*
 * Maps AiSessionDomain objects to rows of the AI_SESSION_DOMAIN table for greenDAO: table creation
 * and removal, binding fields into statements, and reading entities back from cursors. Every
 * method follows the same column order. Property ordinal n is the n-th column in CREATE TABLE,
 * statement parameter n + 1, and cursor column offset + n. The id is assigned by SQLite on insert
 * and copied back into the entity.
 */
package com.alvorix.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alvorix.domain.AiSessionDomain;

import database.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "AI_SESSION_DOMAIN". */
public class AiSessionDomainDao extends AbstractDao<AiSessionDomain, Long> {

    /**
     * Table name used by greenDAO; it must match the literal quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "AI_SESSION_DOMAIN";

    /**
     * Properties of entity AiSessionDomain.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Only id is the primary key, on _id. Its ordinal 0 ties it to parameter 1 and cursor
         * column offset + 0, and the remaining eight properties follow in column order.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property sessionId = new Property(1, String.class, "sessionId", false, "SESSION_ID");
        public final static Property ssId = new Property(2, Long.class, "ssId", false, "SS_ID");
        public final static Property modelId = new Property(3, Long.class, "modelId", false, "MODEL_ID");
        public final static Property recentMsgTime = new Property(4, Long.class, "recentMsgTime", false, "RECENT_MSG_TIME");
        public final static Property recentContent = new Property(5, String.class, "recentContent", false, "RECENT_CONTENT");
        public final static Property modelName = new Property(6, String.class, "modelName", false, "MODEL_NAME");
        public final static Property aiProfilePath = new Property(7, String.class, "aiProfilePath", false, "AI_PROFILE_PATH");
        public final static Property ext = new Property(8, String.class, "ext", false, "EXT");
    }


    /**
     * The config carries this table's metadata and statements, and the session ties the DAO to its
     * sibling DAOs.
     */
    public AiSessionDomainDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All columns but _id are nullable, so every field is null-checked when bound and when
        // read. AUTOINCREMENT lets SQLite assign _id when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"AI_SESSION_DOMAIN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SESSION_ID\" TEXT," + // 1: sessionId
                "\"SS_ID\" INTEGER," + // 2: ssId
                "\"MODEL_ID\" INTEGER," + // 3: modelId
                "\"RECENT_MSG_TIME\" INTEGER," + // 4: recentMsgTime
                "\"RECENT_CONTENT\" TEXT," + // 5: recentContent
                "\"MODEL_NAME\" TEXT," + // 6: modelName
                "\"AI_PROFILE_PATH\" TEXT," + // 7: aiProfilePath
                "\"EXT\" TEXT);"); // 8: ext
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AI_SESSION_DOMAIN\"";
        db.execSQL(sql);
    }

    /**
     * Fills the nine parameters from the entity; for example, recentMsgTime has ordinal 4 and
     * binds at parameter 5.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AiSessionDomain entity) {
        // The statement is reused, and null fields are left unbound below. Clearing makes those
        // parameters NULL instead of keeping the previous row's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so insert lets SQLite pick the rowid, which
        // updateKeyAfterInsert then stores.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }
 
        Long ssId = entity.getSsId();
        if (ssId != null) {
            stmt.bindLong(3, ssId);
        }
 
        Long modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindLong(4, modelId);
        }
 
        Long recentMsgTime = entity.getRecentMsgTime();
        if (recentMsgTime != null) {
            stmt.bindLong(5, recentMsgTime);
        }
 
        String recentContent = entity.getRecentContent();
        if (recentContent != null) {
            stmt.bindString(6, recentContent);
        }
 
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(7, modelName);
        }
 
        String aiProfilePath = entity.getAiProfilePath();
        if (aiProfilePath != null) {
            stmt.bindString(8, aiProfilePath);
        }
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(9, ext);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload for the SQLiteStatement path; a column change
     * must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AiSessionDomain entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }
 
        Long ssId = entity.getSsId();
        if (ssId != null) {
            stmt.bindLong(3, ssId);
        }
 
        Long modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindLong(4, modelId);
        }
 
        Long recentMsgTime = entity.getRecentMsgTime();
        if (recentMsgTime != null) {
            stmt.bindLong(5, recentMsgTime);
        }
 
        String recentContent = entity.getRecentContent();
        if (recentContent != null) {
            stmt.bindString(6, recentContent);
        }
 
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(7, modelName);
        }
 
        String aiProfilePath = entity.getAiProfilePath();
        if (aiProfilePath != null) {
            stmt.bindString(8, aiProfilePath);
        }
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(9, ext);
        }
    }

    /**
     * Writes the SQLite-assigned rowid into the entity and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(AiSessionDomain entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity as well as for one with no id yet.
     */
    @Override
    public Long getKey(AiSessionDomain entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; a null id means the row has not been inserted.
     */
    @Override
    public boolean hasKey(AiSessionDomain entity) {
        return entity.getId() != null;
    }
    
    /**
     * Creates an entity from the row starting at cursor index offset, reading field n from offset
     * + n and turning SQL NULL into Java null for each of the nine columns.
     */
    @Override
    public AiSessionDomain readEntity(Cursor cursor, int offset) {
        AiSessionDomain entity = new AiSessionDomain( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sessionId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // ssId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // modelId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // recentMsgTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // recentContent
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // modelName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // aiProfilePath
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // ext
        );
        return entity;
    }
    
    /**
     * Reads only the _id column at offset, null when it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Refreshes every field of an existing entity in place, using the same positions and null
     * handling as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, AiSessionDomain entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSsId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setModelId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setRecentMsgTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setRecentContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setModelName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAiProfilePath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExt(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /**
     * Allows loaded entities to be modified and written back with update.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
