package app.callback;

/**
 * 键值对监听接口
 */
/**
 * 键值对回调接口
 */
public interface KeyValueListener {
    /**
     * 键值对回调
     * @param key 键
     * @param value 值
     */
    void onPair(String key, String value);
}
