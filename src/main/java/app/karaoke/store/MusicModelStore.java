/*
 * Holds MusicModelDomain records in the "share_music" database behind a lazily created singleton
 * that opens its DAO on demand. findByUrl is the lookup that updateTopDate and insert build on.
 * updateTopDate copies a model's topDate onto the first stored row with the same URL, which
 * changes where that row appears in loadAllAsync's newest-topDate-first list. loadAllAsync returns
 * only the logged-in user's rows, reading on a cached pool and posting to the Handler's thread.
 * deleteAll and updateTopDate use the DAO directly, so openDatabase must have succeeded before
 * they are called.
 */
package app.karaoke.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.alvorix.Sheng;
import com.alvorix.dao.MusicModelDomainDao;
import com.alvorix.domain.MusicModelDomain;
import com.alvorix.utils.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import database.DaoMaster;
import database.DaoSession;
import database.MusicModelDomainDatabaseHelper;
import listener.SongListCallback;

public class MusicModelStore {
    private Context context;   //上下文
    private MusicModelDomainDatabaseHelper dbHelper;
    private SQLiteDatabase database;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private MusicModelDomainDao musicModelDomainDao;
    private ExecutorService executor;
    private Handler handler;
    private static volatile MusicModelStore instance;
    public static MusicModelStore getInstance(){
        if (instance == null){
            synchronized (MusicModelStore.class){
                if (instance == null){
                    instance = new MusicModelStore();
                }
            }
        }
        return instance;
    }
    private MusicModelStore(){
        this.executor = Executors.newCachedThreadPool();
        this.context = Sheng.getInstance();
        openDatabase(context);
        handler = new Handler();
    }

    public void updateTopDate(MusicModelDomain model){
        // findByUrl returns an empty list when the DAO cannot be opened, so in that case nothing
        // is updated.
        List<MusicModelDomain> list = findByUrl(model);
        if (list.size() > 0){
            MusicModelDomain musicModelDomain = list.get(0);
            musicModelDomain.setTopDate(model.getTopDate());
            // Writes the stored entity, not the passed model, so only topDate changes on that row.
            musicModelDomainDao.update(musicModelDomain);
        }
    }
    public List<MusicModelDomain> findByUrl(MusicModelDomain model){
        List<MusicModelDomain> musicModelDomains = new ArrayList<>();
        try {
            if (musicModelDomainDao == null){
                openDatabase(context);
            }
            if (musicModelDomainDao == null){
                return musicModelDomains;
            }
            // Exact match on musicUrl; a null model throws inside the try, and an empty list is
            // returned.
            musicModelDomains = musicModelDomainDao.queryBuilder()
                    .where(MusicModelDomainDao.Properties.musicUrl.eq(model.getMusicUrl()))
                    .list();
        } catch (Exception e) {

        }
        return musicModelDomains;
    }
    public long insert(MusicModelDomain model){

        // The passed model is deleted and 1 returned only when some row has the same URL;
        // otherwise the result is 0.
        List<MusicModelDomain> musicModelDomains = findByUrl(model);
        if (musicModelDomains.size() > 0){
            if (musicModelDomainDao == null){
                return 0;
            }
            musicModelDomainDao.delete(model);
            return 1;
        }
        return 0;
    }
    public void deleteAll(){
        // Removes every row for all users.
        musicModelDomainDao.deleteAll();
    }
    //修改
    public int update(MusicModelDomain musicModelDomain){
        if (musicModelDomain == null){
            return 0;
        }
        if (musicModelDomainDao == null){
            return 0;
        }
        // Row id cast to int; 0 for a null model or a missing DAO.
        return (int) musicModelDomainDao.insertOrReplace(musicModelDomain);
    }
    public void openDatabase(Context context){
        try{
            this.dbHelper = new MusicModelDomainDatabaseHelper(this.context, "share_music", null);
            database = dbHelper.getWritableDatabase();
            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
            musicModelDomainDao = daoSession.getMusicModelDomainDao();
        }catch (Exception e){

        }
    }

    public void loadAllAsync(final SongListCallback callback){
        // Read on the calling thread before the task runs, so a later login change does not affect
        // this load.
        long userId = AppConfig.getLoginUserSsid();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (musicModelDomainDao == null){
                    openDatabase(context);
                }
                // There is no return here, so the query below throws inside the try and is
                // dropped; the callback receives only onLoadFailed.
                if (musicModelDomainDao == null){
                    if (callback != null){
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onLoadFailed();
                            }
                        });
                    }
                }

                try {
                    // Filters on ssId equal to the logged-in user, newest topDate first.
                    final List<MusicModelDomain> list = musicModelDomainDao.queryBuilder()
                            .where(MusicModelDomainDao.Properties.ssId.eq(userId))
                            .orderDesc(MusicModelDomainDao.Properties.topDate).list();

                    if (callback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onLoaded(list);
                            }
                        });
                    }
                } catch (Exception e) {

                }
            }
        };
        executor.execute(runnable);
    }
}
