/*
 * Holds WifiKaraokeDomain records in the "wifi_karao" database behind a lazily created singleton.
 * The DAO is built by openDatabase in the constructor and rebuilt by loadAllAsync while it is
 * null. loadAllAsync reads on a cached thread pool and hands the newest-first list, or a failure,
 * to the Handler of the thread that first called getInstance.
 */
package app.karaoke.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.alvorix.Sheng;
import com.alvorix.dao.WifiKaraokeDomainDao;
import com.alvorix.domain.WifiKaraokeDomain;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import database.DaoMaster;
import database.DaoSession;
import database.WifiKaraokeOpenHelper;
import listener.KaraokeListener;

public class WifiKaraokeStore {
    private Context context;   //上下文
    private WifiKaraokeOpenHelper dbHelper;
    private SQLiteDatabase database;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    /**
     * Null when opening failed; insert and update then return 0.
     */
    private WifiKaraokeDomainDao wifiKaraokeDomainDao;
    private ExecutorService executor;
    private Handler handler;
    private static volatile WifiKaraokeStore instance;
    public static WifiKaraokeStore getInstance(){
        if (instance == null){
            synchronized (WifiKaraokeStore.class){
                if (instance == null){
                    instance = new WifiKaraokeStore();
                }
            }
        }
        return instance;
    }
    private WifiKaraokeStore(){
        this.executor = Executors.newCachedThreadPool();
        this.context = Sheng.getInstance();
        openDatabase(context);
        handler = new Handler();
    }

    public long insert(WifiKaraokeDomain wifiKaraokeDomain){
        if (wifiKaraokeDomainDao == null){
            return 0;
        }
        // Removes the given record and returns 1 whether or not a row existed.
        wifiKaraokeDomainDao.delete(wifiKaraokeDomain);
        return 1;
    }

    public void loadAllAsync(final KaraokeListener listener){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (wifiKaraokeDomainDao == null){
                    openDatabase(context);
                }
                // Still null after the retry, so the failure is reported and the task stops before
                // querying.
                if (wifiKaraokeDomainDao == null){
                    if (listener != null){
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onLoadFailed();
                            }
                        });
                    }
                    return;
                }
                // Newest addTime comes first.
                final List<WifiKaraokeDomain> list = wifiKaraokeDomainDao.queryBuilder()
                        .orderDesc(WifiKaraokeDomainDao.Properties.addTime).list();
                if (listener != null){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoaded(list);
                        }
                    });
                }
            }
        };
        executor.execute(runnable);
    }


    //修改
    public int update(WifiKaraokeDomain wifiKaraokeDomain){
        if (wifiKaraokeDomain == null){
            return 0;
        }
        if (wifiKaraokeDomainDao == null){
            return 0;
        }
        try {
            // Row id from insertOrReplace, truncated to int; any exception yields 0.
            long id = wifiKaraokeDomainDao.insertOrReplace(wifiKaraokeDomain);
            return (int) id;
        }catch (Exception e){

        }

        return 0;
    }
    public void openDatabase(Context context){
        try{
            // Uses the stored application context rather than the parameter.
            this.dbHelper = new WifiKaraokeOpenHelper(this.context, "wifi_karao", null);
            database = dbHelper.getWritableDatabase();
            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
            wifiKaraokeDomainDao = daoSession.getWifiKaraokeDomainDao();
        }catch (Exception e){

        }
    }

}
