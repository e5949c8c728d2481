/*
 * Opens the karaoke greenDAO database through DevOpenHelper. On a version change it logs both
 * versions and hands the database to DbMigrator for the KaraokeBeanDao table, instead of calling
 * the base class upgrade.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alvorix.dao.KaraokeBeanDao;
import com.alvorix.utils.LogUtils;

public class KaraokeDatabaseHelper extends DaoMaster.DevOpenHelper {

    public KaraokeDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
        LogUtils.debug("YYS","oldVersion:"+oldVersion+",newVersion"+newVersion);
        DbMigrator.getInstance().migrate(db, KaraokeBeanDao.class);
    }
}
