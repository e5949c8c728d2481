package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alvorix.dao.KaraokeBeanDao;
import com.alvorix.utils.Logger2;

public class KaraokeDatabaseHelper extends DaoMaster.DevOpenHelper {

    public KaraokeDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Both version numbers are only logged; every call migrates the KaraokeBeanDao table, whatever
     * versions differ.
     */
    @Override
    public void lIll1l1I11I11(p6.l1I1Il1I1l db, int oldVersion, int newVersion) {
        Logger2.debug("YYS","oldVersion:"+oldVersion+",newVersion"+newVersion);
        DbMigrator.getInstance().migrate(db, KaraokeBeanDao.class);
    }
}
