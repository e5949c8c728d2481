package app.callback;

import com.alvorix.domain.KaraokeBean;

import java.util.List;

import listener.KaraokeListener;
import listener.LocalKaraokeCallback;

/**
 * Results arrive only through callbacks; fetchSongDetail takes a raw DataCallback, so its result
 * type is unchecked.
 */
public interface KaraokeApi {

    /**
     * 搜索歌曲
     * @param keyword
     * @param page
     * @param size
     * @param callback
     */
    void searchSongs(String keyword, int page, int size, KaraokeListCallback callback);

    /**
     * 获取歌曲详情
     * @param callback 回调
     */
    void fetchSongDetail(DataCallback callback);

    /**卡拉OK
     * 加载已点歌曲
     *
     * @param callback 回调
     */
    void loadKaraokeBeans(DataCallback<List<KaraokeBean>> callback);

    /**
     * 发送反馈
     */
    void sendFeedback(KaraokeListener listener);

    /**
     * 上传录制
     */
    void uploadRecording(LocalKaraokeCallback callback);
}
