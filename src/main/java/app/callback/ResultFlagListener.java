package app.callback;

/**
 * 结果标志监听接口
 */
public interface ResultFlagListener {

    /**
     * 结果标志回调
     * @param value 值
     * @param result 结果
     */
    void onResultFlag(String value, boolean result);

}
