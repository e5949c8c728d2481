/*
 * Opens a database whose upgrade path logs the old and new versions and passes both the UserDomain
 * and SystemMessageDomain DAO classes to DbMigrator in one call; creation uses the inherited
 * onCreate.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alvorix.dao.SystemMessageDomainDao;
import com.alvorix.dao.UserDomainDao;
import com.alvorix.utils.LogUtils;

import org.greenrobot.greendao.database.Database;

public class SystemUserOpenHelper extends DaoMaster.DevOpenHelper {

    public SystemUserOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        LogUtils.debug("YYS","oldVersion:"+oldVersion+",newVersion"+newVersion);
        DbMigrator.getInstance().migrate(db, UserDomainDao.class,SystemMessageDomainDao.class);
    }


}
