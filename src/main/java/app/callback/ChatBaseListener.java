package app.callback;

/**
 * 聊天基础监听接口
 */

public interface ChatBaseListener {
}
