/*
 * Opens a database whose upgrade path logs the old and new versions and hands migration of the
 * LocalKaraokeDomain table to DbMigrator; creation uses the inherited createAllTables path.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alvorix.dao.LocalKaraokeDomainDao;
import com.alvorix.utils.LogUtils;

import org.greenrobot.greendao.database.Database;

public class LocalKaraokeOpenHelper extends DaoMaster.DevOpenHelper {

    public LocalKaraokeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        LogUtils.debug("YYS","oldVersion:"+oldVersion+",newVersion"+newVersion);
        DbMigrator.getInstance().migrate(db, LocalKaraokeDomainDao.class);
    }


}
