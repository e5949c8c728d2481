/*
 * Opens the karaoke database through KaraokeDatabaseHelper and exposes insert, load and delete of
 * KaraokeBean rows through one shared DAO. The constructor opens the writable database, builds a
 * DaoMaster and a session on it, and keeps only that session's KaraokeBean DAO for the other
 * methods.
 */
package database;

import android.database.sqlite.SQLiteDatabase;

import com.alvorix.Sheng;
import com.alvorix.dao.KaraokeBeanDao;
import com.alvorix.domain.KaraokeBean;

import app.callback.DataProvider;

import java.util.List;

public class KaraokeManager implements DataProvider {
    private static KaraokeManager instance;
    private SQLiteDatabase db;
    private KaraokeBeanDao karaokeBeanDao;
    private KaraokeDatabaseHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    public static KaraokeManager getInstance() {
        if (instance == null) {
            instance = new KaraokeManager();
        }
        return instance;
    }

    public KaraokeManager() {
        helper = new KaraokeDatabaseHelper(Sheng.getInstance(), "yys-karoke", null);
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
        karaokeBeanDao = daoSession.getKaraokeBeanDao();
    }

    /**
     * Casts t to KaraokeBean, so any other type throws ClassCastException; insertOrReplace
     * overwrites a row that already has the same key.
     */
    public <T> void save(T t) {
        if (karaokeBeanDao != null && t != null) {
            karaokeBeanDao.insertOrReplace((KaraokeBean) t);
        }
    }


    @Override
    public List getAllData() {
        return karaokeBeanDao.loadAll();
    }

    public KaraokeBean getKaraokeById(Long id) {
        return karaokeBeanDao.load(id);
    }
    public void deleteKaraoke(Long id) {
        if (karaokeBeanDao != null && id != null) {
            karaokeBeanDao.deleteByKey(id);
        }
    }
}
