package app.callback;

/**
 * 文本行为监听接口
 */
public interface TextActionListener {
    /**
     * 输入结果回调
     * @param input
     */
    void onText(String input);
    /**
     * 输入完成回调
     */
    void onDone();
}
