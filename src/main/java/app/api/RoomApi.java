package app.api;

import app.callback.DataCallback;

import java.util.List;

/**
 * 房间相关接口封装
 */
public interface RoomApi {

    // 房间状态
    void getRoomStatus(long uid, int version, int type, DataCallback callback);

    // 加入房间
    void joinRoomById(Long roomId, int from, int clientVersion, DataCallback callback);

    // 发送房间消息
    void sendRoomMessage(long mainRoom, String data, int type, DataCallback callback);

    // 设置房间公告
    void setRoomNotice(long noticeId, String newNotice, DataCallback callback);

    // 房间人数/在线统计
    void getRoomCount(int roomId, int version, int type, DataCallback callback);

    // 获取房间标签列表
    void listRoomTags(String id, DataCallback<List<String>> callback);
}
