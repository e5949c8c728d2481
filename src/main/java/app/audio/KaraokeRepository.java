/*
 * Fronts the karaoke song data. Network lookups of searched and popular songs go through
 * OkHttpUtils, tagged with this object, and answer asynchronously through the caller's callback.
 * Local listings and deletion go to KaraokeManager, WifiKaraokeStore and LocalKaraokeStore, and
 * loadKaraokeBeans and deleteLocalSong call back before they return. The one shared instance holds
 * no state of its own, so the methods can be called in any order.
 */
package app.audio;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alvorix.domain.CommonListDomain;
import com.alvorix.domain.KaraokeBean;
import com.alvorix.domain.KaraokeDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.download.DownloadManager;
import com.alvorix.utils.CommonUtils;

import app.api2.ApiUrls;
import app.callback.KaraokeApi;
import app.callback.KaraokeListCallback;
import app.callback.DataCallback;
import app.karaoke.store.LocalKaraokeStore;
import app.karaoke.store.WifiKaraokeStore;
import database.KaraokeManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import listener.KaraokeListener;
import listener.LocalKaraokeCallback;

public class KaraokeRepository implements KaraokeApi {

	private static KaraokeRepository instance;

	/**
	 * Builds the shared repository on the first call, while the field is still null, and returns
	 * that same object on later calls.
	 */
	public static KaraokeRepository getInstance() {
		if (instance == null) {
			synchronized (KaraokeRepository.class) {
				instance = new KaraokeRepository();
			}
		}
		return instance;
	}

	private KaraokeRepository() {
	}

	/**
	 * Returns true only when the path names an existing regular file and delete was called on it.
	 * An empty or null path, a missing file or a directory gives false.
	 */
	private boolean deleteLocalFile(String localFile) {
		if (CommonUtils.isNullOrEmptyText(localFile)) {
			return false;
		}
		File file = new File(localFile);
		if (file.exists() && !file.isDirectory()) {
			file.delete();
			return true;
		}
		return false;
	}

	// 搜索列表请求
	@Override
	public void searchSongs(String keyword, int pageIndex, int pageSize, KaraokeListCallback callback) {
		// This is the same searchoriginalmusiclist endpoint that searchOriginalMusicList uses; the
		// two methods differ only in how they judge and report the reply.
		String url = ApiUrls.getInstance().formatAlbumUrl("searchoriginalmusiclist", keyword, pageIndex, pageSize);
		OkHttpUtils.get(url).tag(this)
				.execute(new ResponseCallBack<CommonListDomain<KaraokeDomain>>() {
					@Override
					public void onResponse(boolean isFromCache, CommonListDomain<KaraokeDomain> result, Request request, @Nullable Response response) {
						// Success here means the reply's result field equals "ok", which is a
						// different test from the verifyData check used by the other requests.
						if (result != null && "ok".equals(result.getResult())) {
							callback.onKaraokeListLoaded(result.getContent());
						}
					}

					@Override
					public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
						callback.onError(e);
					}
				});
	}
	
	public void searchOriginalMusicList(String keyword, int currentPageToSearch, int pageSize,
			DataCallback callback) {
		String url = ApiUrls.getInstance().formatAlbumUrl("searchoriginalmusiclist", keyword,
				currentPageToSearch, pageSize);
		OkHttpUtils.get(url).tag(this)
				.execute(new ResponseCallBack<CommonListDomain<KaraokeDomain>>() {

					@Override
					public void onError(boolean isFromCache, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean isFromCache, CommonListDomain<KaraokeDomain> result, Request request,
							Response response) {
						// A null reply, or one that fails verifyData, is turned into onError with
						// a blank Exception, so a bad body never reaches onSuccess.
						if (result == null || !result.verifyData()) {
							callback.onError(new Exception());
						} else {
							callback.onSuccess(result.getContent());
						}
					}
				});
	}
	
	@Override
	public void fetchSongDetail(DataCallback callback) {
		// The URL's placeholder is filled with the literal text "null", not a null reference;
		// loadHotSongsOrFail builds the identical URL.
		OkHttpUtils.get(String.format(ApiUrls.getInstance().popularOriginalMusicUrl, "null")).tag(this)
				.execute(new ResponseCallBack<CommonListDomain<KaraokeDomain>>() {
					@Override
					public void onResponse(boolean isFromCache, CommonListDomain<KaraokeDomain> result, Request request, @Nullable Response response) {
						if (result != null && result.verifyData()) {
							callback.onSuccess(result.getContent());
						}
					}

					@Override
					public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
						callback.onError(e);
					}
				});
	}

	@Override
	public void loadKaraokeBeans(DataCallback<List<KaraokeBean>> callback) {
		// Reads the whole local table on the calling thread and replaces a null result with an
		// empty list, so the callback never receives null.
		List<KaraokeBean> data = KaraokeManager.getInstance().getAllData();
		callback.onSuccess(data == null ? new ArrayList<>() : data);
	}

	@Override
	public void sendFeedback(KaraokeListener callback) {
		// Only starts an asynchronous load of every WifiKaraokeStore entry, and the results are
		// delivered to the listener.
		WifiKaraokeStore.getInstance().loadAllAsync(callback);
	}

	@Override
	public void uploadRecording(LocalKaraokeCallback callback) {
		LocalKaraokeStore.getInstance().loadAllAsync(callback);
	}

	/**
	 * Same request as fetchSongDetail, but any reply that fails verifyData is reported through
	 * onError with a blank Exception.
	 */
	public void loadHotSongsOrFail(DataCallback callback) {
		OkHttpUtils.get(String.format(ApiUrls.getInstance().popularOriginalMusicUrl, "null")).tag(this)
				.execute(new ResponseCallBack<CommonListDomain<KaraokeDomain>>() {
					@Override
					public void onError(boolean isFromCache, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean isFromCache, CommonListDomain<KaraokeDomain> result, Request request, Response response) {
						if (result == null || !result.verifyData()) {
							callback.onError(new Exception());
						} else {
							callback.onSuccess(result.getContent());
						}
					}
				});
	}
	
	public void deleteLocalSong(Context context, long karaokeId, DataCallback<Long> callback) {
		// An id with no record counts as already deleted and reports success. The value passed is
		// the constant 1, not the id.
		KaraokeBean karaoke = KaraokeManager.getInstance().getKaraokeById(karaokeId);
		if (karaoke == null) {
			callback.onSuccess(1l);
			return;
		}

		// The audio, lyric and intonation files are removed before the database row, because their
		// paths are read from that row. Empty paths and missing files are skipped.
		deleteLocalFile(karaoke.getKaraokeLocalPath());
		deleteLocalFile(karaoke.getLrcLocalPath());
		deleteLocalFile(karaoke.getIntonationUrlLocalPath());
			
		KaraokeManager.getInstance().deleteKaraoke(karaokeId);
		// Download tasks are cleared by omId, which is taken from the bean fetched before the row
		// was deleted.
		DownloadManager.getInstance(context).deleteAllTaskByOmId(karaoke.getOmId());
		//再获取一次
		karaoke = KaraokeManager.getInstance().getKaraokeById(karaokeId);
		// Success is decided by the re-read. Only a null lookup reports 1L; otherwise onError gets
		// an exception carrying the failure message.
		if (karaoke == null) {
			callback.onSuccess(1l);
		} else {
			callback.onError(new Exception("删除失败"));
		}
	}
	
}
