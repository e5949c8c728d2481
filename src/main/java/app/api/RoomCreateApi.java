package app.api;

import app.callback.DataCallback;

/**
 * 房间创建API
 */
public interface RoomCreateApi {

	/**
	 * 创建房间
	 */
	void createRoom(String chatRoomType, String searchType, String tagName, int tagId, String type, String content, int status, String location, String tagAlias, double coins, double iata, DataCallback<Boolean> callback);

}
