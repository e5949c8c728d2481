package app.api;

import app.callback.DataCallback;

/**
 * 房间相关接口封装
 */
public interface RoomCallbackApi {

    // 房间状态
    void fetchRoomStatus(int roomId, int version, DataCallback callback);

    // 房间详情
    void fetchRoomDetail(long gameId, int version, DataCallback callback);

    // 房间人数/在线统计
    void fetchRoomCount(int roomId, int version, DataCallback callback);
}
