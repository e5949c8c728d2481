package app.callback;

/**
 * 字符串结果回调接口
 */
public interface StringResultCallback {
    /**
     * 结果回调
     * @param result 结果内容
     */
    void onResult(String result);
}
