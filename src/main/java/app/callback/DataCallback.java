package app.callback;

/**
 * 数据回调接口
 */

/**
 * 数据回调接口
 * @param <T> 数据类型
 */
public interface DataCallback<T> {
    /**
     * 成功回调
     * @param t 数据
     */
    void onSuccess(T t);

    /**
     * 异常回调
     * @param e 异常
     */
    void onError(Exception e);
}
