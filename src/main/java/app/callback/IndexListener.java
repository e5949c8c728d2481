package app.callback;

/**
 * 索引变化监听接口
 */
/**
 * 索引监听器
 */
public interface IndexListener {
    /**
     * 索引变化回调
     * @param anchor 索引
     */
    void onIndexChanged(int anchor);
}
