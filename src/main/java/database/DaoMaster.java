/*
 * Ties one greenDAO schema of nine DAO classes to a database and opens sessions on it. The
 * constructor registers each DAO class, so the base class builds one config per class in
 * daoConfigMap, which newSession passes to DaoSession. createAllTables and dropAllTables run each
 * DAO's table statement in the same fixed order. DevOpenHelper wires table creation into
 * first-time setup and leaves upgrades to subclasses.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alvorix.dao.AiMsgDomainDao;
import com.alvorix.dao.AiSessionDomainDao;
import com.alvorix.dao.KaraokeBeanDao;
import com.alvorix.dao.LocalKaraokeDomainDao;
import com.alvorix.dao.MusicModelDomainDao;
import com.alvorix.dao.SmartMessageDomainDao;
import com.alvorix.dao.SystemMessageDomainDao;
import com.alvorix.dao.UserDomainDao;
import com.alvorix.dao.WifiKaraokeDomainDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to the open helper as the database version, so a stored file with a lower number gets
     * onUpgrade on the concrete subclass instead of onCreate.
     */
    public static final int SCHEMA_VERSION = 4;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AiMsgDomainDao.createTable(db, ifNotExists);
        AiSessionDomainDao.createTable(db, ifNotExists);
        KaraokeBeanDao.createTable(db, ifNotExists);
        LocalKaraokeDomainDao.createTable(db, ifNotExists);
        MusicModelDomainDao.createTable(db, ifNotExists);
        SmartMessageDomainDao.createTable(db, ifNotExists);
        SystemMessageDomainDao.createTable(db, ifNotExists);
        UserDomainDao.createTable(db, ifNotExists);
        WifiKaraokeDomainDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AiMsgDomainDao.dropTable(db, ifExists);
        AiSessionDomainDao.dropTable(db, ifExists);
        KaraokeBeanDao.dropTable(db, ifExists);
        LocalKaraokeDomainDao.dropTable(db, ifExists);
        MusicModelDomainDao.dropTable(db, ifExists);
        SmartMessageDomainDao.dropTable(db, ifExists);
        SystemMessageDomainDao.dropTable(db, ifExists);
        UserDomainDao.dropTable(db, ifExists);
        WifiKaraokeDomainDao.dropTable(db, ifExists);
    }
    
    /**
     * Left abstract; the subclasses in this package each override onUpgrade and pass their own DAO
     * classes to a migrator.
     */
    public static abstract class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // False means plain CREATE TABLE, which would fail on an existing table; that holds
            // here because onCreate only runs for a newly created database.
            createAllTables(db, false);
        }
    }

    /**
     * Wraps the platform handle in greenDAO's Database interface so both constructors share one
     * setup path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AiMsgDomainDao.class);
        registerDaoClass(AiSessionDomainDao.class);
        registerDaoClass(KaraokeBeanDao.class);
        registerDaoClass(LocalKaraokeDomainDao.class);
        registerDaoClass(MusicModelDomainDao.class);
        registerDaoClass(SmartMessageDomainDao.class);
        registerDaoClass(SystemMessageDomainDao.class);
        registerDaoClass(UserDomainDao.class);
        registerDaoClass(WifiKaraokeDomainDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches entities by key inside the returned session, so loading the same
        // key twice there yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
