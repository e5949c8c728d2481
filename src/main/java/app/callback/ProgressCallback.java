package app.callback;

/**
 * 进度回调
 */
public interface ProgressCallback<T> {
    /**
     * 进度回调
     * @param progress 进度
     */
    void onProgress(int progress);

    /**
     * 成功回调
     * @param t 结果
     */
    void onSuccess(T t);

    /**
     * 异常回调
     * @param e 异常
     */
    void onError(Exception e);
}
