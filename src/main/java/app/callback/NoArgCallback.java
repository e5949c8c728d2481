package app.callback;

/**
 * 无参回调接口
 */

/**
 * 回调接口
 */
public interface NoArgCallback {
    /**
     * 操作完成回调
     */
    void onComplete();

}
