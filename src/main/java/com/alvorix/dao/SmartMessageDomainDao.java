/*
 * Persists SmartMessageDomain objects in the SMART_MESSAGE_DOMAIN table via greenDAO's
 * AbstractDao, converting eleven fields between Java and SQLite on each insert, update and load.
 * bindValues copies fields into statement parameters 1 to 11, the readEntity forms copy cursor
 * columns offset+0 to offset+10 back, and the key methods manage the autoincrementing _id. The
 * field order must be the same in Properties, the CREATE TABLE text, the bind indexes and the
 * cursor offsets, since nothing checks them against each other. Boxed Long and String fields may
 * be null; primitive fields may not.
 */
package com.alvorix.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alvorix.domain.SmartMessageDomain;

import database.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "SMART_MESSAGE_DOMAIN". */
public class SmartMessageDomainDao extends AbstractDao<SmartMessageDomain, Long> {

    /**
     * Table name the base class works with; the SQL in createTable and dropTable repeats it as a
     * literal.
     */
    public static final String TABLENAME = "SMART_MESSAGE_DOMAIN";

    /**
     * Properties of entity SmartMessageDomain.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property content = new Property(2, String.class, "content", false, "CONTENT");
        /**
         * isRead is a primitive boolean stored as INTEGER 1 or 0, so its column is NOT NULL.
         */
        public final static Property isRead = new Property(3, boolean.class, "isRead", false, "IS_READ");
        public final static Property url = new Property(4, String.class, "url", false, "URL");
        /**
         * type is a primitive int: bound as a long and read back with getInt, so a stored value
         * outside the int range would not round-trip.
         */
        public final static Property type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property image = new Property(6, String.class, "image", false, "IMAGE");
        public final static Property publishDate = new Property(7, long.class, "publishDate", false, "PUBLISH_DATE");
        /**
         * messageId and uid are boxed Long, unlike publishDate, so their INTEGER columns accept
         * NULL and they are null-checked when bound and read.
         */
        public final static Property messageId = new Property(8, Long.class, "messageId", false, "MESSAGE_ID");
        public final static Property uid = new Property(9, Long.class, "uid", false, "UID");
        public final static Property imgUrl = new Property(10, String.class, "imgUrl", false, "IMG_URL");
    }


    public SmartMessageDomainDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the cursor positions readEntity uses, so inserting a column in
        // the middle shifts every later offset.
        db.execSQL("CREATE TABLE " + constraint + "\"SMART_MESSAGE_DOMAIN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT," + // 2: content
                "\"IS_READ\" INTEGER NOT NULL ," + // 3: isRead
                "\"URL\" TEXT," + // 4: url
                "\"TYPE\" INTEGER NOT NULL ," + // 5: type
                "\"IMAGE\" TEXT," + // 6: image
                "\"PUBLISH_DATE\" INTEGER NOT NULL ," + // 7: publishDate
                "\"MESSAGE_ID\" INTEGER," + // 8: messageId
                "\"UID\" INTEGER," + // 9: uid
                "\"IMG_URL\" TEXT);"); // 10: imgUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SMART_MESSAGE_DOMAIN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SmartMessageDomain entity) {
        // Clearing makes every parameter NULL first; the null fields skipped below depend on that
        // to be stored as NULL.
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
        // Primitive fields isRead, type and publishDate are bound unconditionally at indexes 4, 6
        // and 8, each its ordinal plus one.
        stmt.bindLong(4, entity.getIsRead() ? 1L: 0L);
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        stmt.bindLong(6, entity.getType());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(7, image);
        }
        stmt.bindLong(8, entity.getPublishDate());
 
        // A null messageId leaves parameter 9 NULL, and readEntity turns that NULL back into null.
        Long messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindLong(9, messageId);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(10, uid);
        }
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(11, imgUrl);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for the platform SQLiteStatement; keep both
     * in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SmartMessageDomain entity) {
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
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        stmt.bindLong(6, entity.getType());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(7, image);
        }
        stmt.bindLong(8, entity.getPublishDate());
 
        Long messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindLong(9, messageId);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(10, uid);
        }
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(11, imgUrl);
        }
    }

    /**
     * The key column comes first in this entity's block of columns, so it sits at offset.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads eleven columns from offset; with offset 0, type comes from column 5 and imgUrl from
     * column 10. isRead is true for any nonzero value, and only the four primitive fields skip the
     * NULL check.
     */
    @Override
    public SmartMessageDomain readEntity(Cursor cursor, int offset) {
        SmartMessageDomain entity = new SmartMessageDomain( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.getShort(offset + 3) != 0, // isRead
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
            cursor.getInt(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // image
            cursor.getLong(offset + 7), // publishDate
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // messageId
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // uid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // imgUrl
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place, overwriting every field including id, with the same
     * offsets as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, SmartMessageDomain entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsRead(cursor.getShort(offset + 3) != 0);
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setImage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPublishDate(cursor.getLong(offset + 7));
        entity.setMessageId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setUid(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setImgUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /**
     * Writes the row id from the insert into the entity so later updates and deletes target that
     * row.
     */
    @Override
    protected final Long updateKeyAfterInsert(SmartMessageDomain entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Gives null for a null entity and for an entity that has no id yet.
     */
    @Override
    public Long getKey(SmartMessageDomain entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity without a check, so it must not be null; a null id means not yet
     * inserted.
     */
    @Override
    public boolean hasKey(SmartMessageDomain entity) {
        return entity.getId() != null;
    }

    /**
     * True marks entities of this type as updatable for the base class, matching the in-place
     * readEntity and the key write-back.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
