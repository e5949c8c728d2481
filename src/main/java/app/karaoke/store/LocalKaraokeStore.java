/*
 * Holds LocalKaraokeDomain records in the "local_karao" database behind a lazily created
 * singleton. openDatabase builds the helper, DaoMaster, session and DAO. The constructor calls
 * openDatabase once, and loadAllAsync and query call it again while the DAO is still null; insert
 * and update instead return 0 in that case. loadAllAsync reads on a cached thread pool and posts
 * its result or failure through a Handler made in the constructor. Callbacks therefore run on the
 * thread that first called getInstance, which must have a Looper.
 */
package app.karaoke.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.alvorix.Sheng;
import com.alvorix.dao.LocalKaraokeDomainDao;
import com.alvorix.domain.LocalKaraokeDomain;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import database.DaoMaster;
import database.DaoSession;
import database.LocalKaraokeOpenHelper;
import listener.LocalKaraokeCallback;

public class LocalKaraokeStore {
    private Context context;   //上下文
    private LocalKaraokeOpenHelper dbHelper;
    private SQLiteDatabase database;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    /**
     * Stays null if openDatabase failed; every method checks it before use.
     */
    private LocalKaraokeDomainDao localKaraokeDomainDao;
    private ExecutorService executor;
    private Handler handler;
    private static volatile LocalKaraokeStore instance;
    public static LocalKaraokeStore getInstance(){
        if (instance == null){
            synchronized (LocalKaraokeStore.class){
                if (instance == null){
                    instance = new LocalKaraokeStore();
                }
            }
        }
        return instance;
    }
    private LocalKaraokeStore(){
        // A cached pool starts a new thread for each concurrent load and reuses idle ones.
        this.executor = Executors.newCachedThreadPool();
        this.context = Sheng.getInstance();
        openDatabase(context);
        // new Handler() binds to the current thread's Looper, so results land on the thread that
        // built the singleton.
        handler = new Handler();
    }

    public long insert(LocalKaraokeDomain localKaraokeDomain){
        if (localKaraokeDomainDao == null){
            return 0;
        }
        // Removes the given record and returns 1 whether or not a row existed; it returns 0 only
        // when the DAO is missing.
        localKaraokeDomainDao.delete(localKaraokeDomain);
        return 1;
    }

    public void loadAllAsync(final LocalKaraokeCallback callback){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (localKaraokeDomainDao == null){
                    openDatabase(context);
                }
                if (localKaraokeDomainDao == null){
                    if (callback != null){
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onLoadFailed();
                            }
                        });
                    }
                    return;
                }
                final List<LocalKaraokeDomain> list = localKaraokeDomainDao.queryBuilder()
                        .orderDesc(LocalKaraokeDomainDao.Properties.addTime).list();
                if (callback != null){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoaded(list);
                        }
                    });
                }
            }
        };
        executor.execute(runnable);
    }


    //修改
    public int update(LocalKaraokeDomain ssdboSong){
        if (ssdboSong == null){
            return 0;
        }
        if (localKaraokeDomainDao == null){
            return 0;
        }
        try {
            // insertOrReplace returns the row id; the int cast truncates ids above
            // Integer.MAX_VALUE. A null input, a missing DAO or an exception gives 0.
            long id = localKaraokeDomainDao.insertOrReplace(ssdboSong);
            return (int) id;
        }catch (Exception e){

        }

        return 0;
    }

    //查询
    public List<LocalKaraokeDomain> query(LocalKaraokeDomain localKaraokeDomain){
        List<LocalKaraokeDomain> localKaraokeDomains = new ArrayList<>();
        try{
            if (localKaraokeDomainDao == null){
                openDatabase(context);
            }
            if (localKaraokeDomainDao == null){
                return localKaraokeDomains;
            }

            // Both song name and artist name must match exactly. A null argument throws inside the
            // try, and the caller then gets an empty list.
            localKaraokeDomains = localKaraokeDomainDao.queryBuilder()
                    .where(LocalKaraokeDomainDao.Properties.songName.eq(localKaraokeDomain.getSongName()),LocalKaraokeDomainDao.Properties.artistName.eq(localKaraokeDomain.getArtistName()))
                    .list();
        }catch (Exception e){

        }
        return localKaraokeDomains;
    }

    public void openDatabase(Context context){
        try{
            // The parameter is ignored; the helper always uses the stored application context.
            // getWritableDatabase creates or upgrades the file as the helper defines.
            this.dbHelper = new LocalKaraokeOpenHelper(this.context, "local_karao", null);
            database = dbHelper.getWritableDatabase();
            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
            localKaraokeDomainDao = daoSession.getLocalKaraokeDomainDao();
        }catch (Exception e){

        }
    }

}
