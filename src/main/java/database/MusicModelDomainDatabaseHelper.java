/*
 * Opens the music model greenDAO database through DevOpenHelper. On a version change it passes the
 * database to DbMigrator for the MusicModelDomainDao table, instead of running the base class
 * upgrade.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alvorix.dao.MusicModelDomainDao;

public class MusicModelDomainDatabaseHelper extends DaoMaster.DevOpenHelper {

    public MusicModelDomainDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
        DbMigrator.getInstance().migrate(db, MusicModelDomainDao.class);
    }
}
