/*
 * Keeps a local SQLite copy of a sensitive-word list and checks user text against it. The
 * singleton's constructor creates the table and, if it has no rows, asks the server for the full
 * list from id 0 and stores it through saveBadWords. Later, syncBadWords fetches only words above
 * the highest stored id and can then run cleanUpBadWords. cleanUpBadWords deletes the ids the
 * server reports and saves a deletion marker in AppConfig. containsBadWord forces the singleton
 * first so the static path is set, then runs a substring match and shows a toast for the first
 * hit.
 */
package app.karaoke.store;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.alvorix.Sheng;
import com.alvorix.domain.BadWordBean;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.AppConfig;

import api.AppApiClient;
import app.callback.DataCallback;

import java.io.File;
import java.util.List;

/**
 * Sensitive-word table "ss_bad_word" stored in a plain SQLite file at dbPath + dbName (the app's
 * databases folder). Every method opens and closes its own connection.
 */
public class BadWordStore {

	private static BadWordStore instance;
	/**
	 * Set in the constructor as soon as the table exists, before the initial download has
	 * returned, so syncBadWords may run while that download is still pending.
	 */
	private static boolean initialized = false;

	/**
	 * Null until the constructor runs; containsBadWord calls getInstance before opening the file
	 * for this reason.
	 */
	private static String dbPath;
	private static String dbName = "yt_local.db";
	private static String tableName = "ss_bad_word";


	// 单例模式
	public static BadWordStore getInstance() {
		if (instance == null) {
			synchronized (BadWordStore.class) {
				if (instance == null) {
					instance = new BadWordStore();
				}
			}
		}
		return instance;
	}
	
	/**
	 * The table lives in the app's databases folder. It is made on first use and filled with the
	 * server's whole list (from id 0); later the server's broadcasts sync it from its last id.
	 */
	private BadWordStore() {
		// getDatabasePath returns the file, so its parent folder is created here; otherwise
		// openOrCreateDatabase could not create the file on first run.
		File folder = Sheng.getInstance().getDatabasePath(dbName).getParentFile();
		folder.mkdirs();
		// The trailing slash lets every method build the full path as dbPath + dbName.
		dbPath = folder.getPath() + "/";
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbPath + dbName, null);
		// id holds the server's word id, which is also the point syncBadWords resumes from.
		db.execSQL("create table if not exists " + tableName + " (id integer primary key, bad_word text)");
		// Only an empty table triggers the full download; a filled table is updated through
		// syncBadWords.
		boolean empty = DatabaseUtils.queryNumEntries(db, tableName) == 0;
		db.close();
		initialized = true;
		if (!empty) {
			return;
		}
		// Errors are ignored, so the table stays empty and the next process start runs the full
		// download again.
		AppApiClient.getInstance().loadBlockedWords(0L, new DataCallback<List<BadWordBean>>() {
			@Override
			public void onSuccess(List<BadWordBean> tData) {
				saveBadWords(tData);
			}

			@Override
			public void onError(Exception e) {
			}
		});
	}

	//从本地数据库中查询当前输入的词汇是否为敏感词
	public static boolean containsBadWord(String songName){
		if(CommonUtils.isNullOrEmptyText(songName)){
			return false;
		}
		// Spaces are dropped so that spaced-out input still matches; for example "b a d song"
		// becomes "badsong".
		String remove = songName.replace(" ", "");
		getInstance();
		System.currentTimeMillis();
		int count = 0;
		SQLiteDatabase db = null;
		try {
			new StringBuilder().append("--->").append(dbPath).append(dbName);
			db = SQLiteDatabase.openOrCreateDatabase(dbPath + dbName, null);
			// The input is the LIKE subject and each stored word becomes the pattern %word%, so a
			// row matches when its word appears anywhere in the input. For example, input
			// "mybadsong" matches a stored "bad".
			String sql = "select bad_word from " + tableName + " where ? like '%'||bad_word||'%'";
			"xxxxxxxxxxxxxxxx=".concat(sql);
			Cursor cursor = db.rawQuery(sql, new String[]{remove});
			// Counts every matching word, but only the first one is shown to the user.
			count = cursor.getCount();
			if (cursor.moveToNext()) {
				String word = cursor.getString(0);
				if (!TextUtils.isEmpty(word)) {
					// Posted to the main looper because a Toast needs a looper thread, while this
					// method can be called from any thread.
					new Handler(Looper.getMainLooper()).post(()-> showBadWordToast(word));
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null) {
				db.close();
			}
		}
		// Any exception leaves count at 0, so a failed lookup reads as "no bad word".
		return count > 0 ? true : false;
	}

	private static void showBadWordToast(String word) {
		// Appends a fixed Chinese message to the matched word, asking the user to correct the
		// input.
		Toast.makeText(Sheng.getInstance(), word + "为非法字符，请修正后重新输入", Toast.LENGTH_SHORT).show();
	}

	//从服务端同步敏感词数据到本地
	public void syncBadWords(boolean cleanUpNeeded){
		if (!isInitialized()) {
			return;
		}
		SQLiteDatabase db = null;
		long maxId = 0L;
		try {
			db = SQLiteDatabase.openOrCreateDatabase(dbPath + dbName, null);
			// On an empty table max(id) is NULL and getLong gives 0, so no request is made and
			// cleanup is skipped too.
			Cursor c = db.rawQuery("select max(id) from ss_bad_word", null);
			if (c.moveToNext()) {
				maxId = c.getLong(0);
			}
			c.close();
			db.close();

			if (maxId > 0L) {
				AppApiClient.getInstance().loadBlockedWords(maxId, new DataCallback<List<BadWordBean>>(){
					@Override
					public void onSuccess(List<BadWordBean> tData) {
						if (tData != null) {
							if (!tData.isEmpty()) {
								saveBadWords(tData);
							}
						}
						// Cleanup runs after the new words are saved, and runs on both success and
						// error.
						if(cleanUpNeeded){
							getInstance().cleanUpBadWords();
						}
					}

					@Override
					public void onError(Exception e) {
						if(cleanUpNeeded){
							getInstance().cleanUpBadWords();
						}
					}
				});

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}
	
	public void cleanUpBadWords() {
		// Asks for deletions after the saved marker. The matching rows are removed in one
		// transaction, and the marker then moves to the delId of the list's last entry.
		AppApiClient.getInstance().loadBadWords(AppConfig.getBadWordDelId(), new DataCallback<List<BadWordBean>>() {
			@Override
			public void onSuccess(List<BadWordBean> tData) {
				if (tData != null && tData.size() > 0) {
					SQLiteDatabase db = null;
					try {
						db = SQLiteDatabase.openOrCreateDatabase(dbPath + dbName, null);
						SQLiteStatement stmt = db.compileStatement("delete from ss_bad_word where id = ?");
			    		db.beginTransaction();
			    		for (BadWordBean bad: tData) {
			    			stmt.clearBindings();
							stmt.bindLong(1, bad.getId());
			    			stmt.executeUpdateDelete();
			    		}
			    		db.setTransactionSuccessful();
			    		db.endTransaction();
						db.close();
						// Saved only after the deletes commit, so if an exception occurs first the
						// same deletions are requested again next time.
						AppConfig.setBadWordDelId(tData.get(tData.size()-1).getDelId());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}

			@Override
			public void onError(Exception e) {

			}
		});
	}
	
	public boolean isInitialized() {
		return initialized;
	}
	
	/**
	 * Inserts each bean's id and word in one transaction; a null or empty list does nothing.
	 */
	public void saveBadWords(List<BadWordBean> badWords) {
		if (badWords == null) {
			return;
		}
		if (badWords.isEmpty()) {
			return;
		}
		
		long lTime = System.currentTimeMillis();
		SQLiteDatabase db = null;
		try {
			db = SQLiteDatabase.openOrCreateDatabase(dbPath + dbName, null);
			SQLiteStatement stmt = db.compileStatement("insert into ss_bad_word values ( ?, ?)");
    		// Wrapping the batch in one transaction makes it a single commit instead of one commit
    		// per row.
    		db.beginTransaction();
    		for (BadWordBean bw: badWords) {
    			stmt.clearBindings();
    			stmt.bindLong(1, bw.getId());
				stmt.bindString(2, bw.getBadWord());
    			stmt.executeInsert();
    		}
    		db.setTransactionSuccessful();
    		db.endTransaction();

    		lTime = System.currentTimeMillis() - lTime;
    		"addWord ：".concat(String.valueOf(lTime)).concat("ms");
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
