package app.callback;

/**
 * 空回调接口
 */

public interface VoidCallback {
    /**
     * 空回调
     */
    void onSuccess();
}
