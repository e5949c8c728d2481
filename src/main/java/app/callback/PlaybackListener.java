package app.callback;

/**
 * 播放监听接口
 */
public interface PlaybackListener {
    /**
     * 播放进度回调
     * @param progress
     */
    void onProgress2(int progress);
    /**
     * 播放开始回调
     */
    void onStart2();
    /**
     * 播放暂停回调
     */
    void onPause2();
    /**
     * 播放停止回调
     */
    void onStop2();
    /**
     * 播放完成回调
     */
    void onFinish2();
}
