package app.callback;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

/**
 * 聊天消息回调接口
 */
public interface ChatMessageCallback extends ChatBaseListener {
    /**
     * 聊天消息回调
     * @param list 聊天消息列表
     */
    void onChatMessages(List<ChatRoomMessage> list);
}
