/*
 * Reads and writes SystemMessageDomain objects in the SYSTEM_MESSAGE_DOMAIN table for greenDAO's
 * AbstractDao, with seven fields in a fixed order. bindValues turns an entity into statement
 * parameters 1 to 7, the readEntity forms rebuild or refresh an entity from cursor columns
 * offset+0 to offset+6, and updateKeyAfterInsert stores the new _id back on the entity after an
 * insert. Properties ordinals, the CREATE TABLE list, bind indexes and cursor offsets must all
 * agree.
 */
package com.alvorix.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alvorix.domain.SystemMessageDomain;

import database.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "SYSTEM_MESSAGE_DOMAIN". */
public class SystemMessageDomainDao extends AbstractDao<SystemMessageDomain, Long> {

    /**
     * Both SQL helpers below repeat this name as a literal, so a rename must change them as well.
     */
    public static final String TABLENAME = "SYSTEM_MESSAGE_DOMAIN";

    /**
     * Properties of entity SystemMessageDomain.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property isRead = new Property(3, boolean.class, "isRead", false, "IS_READ");
        /**
         * publishDate is a primitive long, so its column is NOT NULL and it has no null path.
         */
        public final static Property publishDate = new Property(4, long.class, "publishDate", false, "PUBLISH_DATE");
        public final static Property messageId = new Property(5, Long.class, "messageId", false, "MESSAGE_ID");
        public final static Property uid = new Property(6, Long.class, "uid", false, "UID");
    }


    public SystemMessageDomainDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER NOT NULL columns match the primitive fields isRead and publishDate; the
        // remaining columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_MESSAGE_DOMAIN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT," + // 2: content
                "\"IS_READ\" INTEGER NOT NULL ," + // 3: isRead
                "\"PUBLISH_DATE\" INTEGER NOT NULL ," + // 4: publishDate
                "\"MESSAGE_ID\" INTEGER," + // 5: messageId
                "\"UID\" INTEGER);"); // 6: uid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite rejects dropping a table that does not exist, so pass true
        // when unsure.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_MESSAGE_DOMAIN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemMessageDomain entity) {
        // Resetting all parameters to NULL first is what lets the null checks below simply skip a
        // field.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        // isRead is written as 1 or 0 and publishDate as is; both always get a value because they
        // are primitives.
        stmt.bindLong(4, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(5, entity.getPublishDate());
 
        // A null messageId or uid leaves its parameter NULL, which readEntity maps back to null.
        Long messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindLong(6, messageId);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(7, uid);
        }
    }

    /**
     * Duplicate of the DatabaseStatement overload for SQLiteStatement; the two must bind the same
     * indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemMessageDomain entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        stmt.bindLong(4, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(5, entity.getPublishDate());
 
        Long messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindLong(6, messageId);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(7, uid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds an entity from seven columns; with offset 3, for example, isRead is read from column
     * 6 and uid from column 9, and any nonzero isRead value gives true.
     */
    @Override
    public SystemMessageDomain readEntity(Cursor cursor, int offset) {
        SystemMessageDomain entity = new SystemMessageDomain( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.getShort(offset + 3) != 0, // isRead
            cursor.getLong(offset + 4), // publishDate
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // messageId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // uid
        );
        return entity;
    }
     
    /**
     * Overwrites all fields of the given instance, id included, using the same offsets as the
     * constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, SystemMessageDomain entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsRead(cursor.getShort(offset + 3) != 0);
        entity.setPublishDate(cursor.getLong(offset + 4));
        entity.setMessageId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setUid(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    /**
     * Stores the row id SQLite produced as the entity's id and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(SystemMessageDomain entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Null for a null entity and for one not yet inserted.
     */
    @Override
    public Long getKey(SystemMessageDomain entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Must not receive null, since it calls getId directly.
     */
    @Override
    public boolean hasKey(SystemMessageDomain entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class treat entities of this type as updatable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
