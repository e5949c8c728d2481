package app.api;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;

/**
 * Chat room service callbacks.
 */
public interface ChatRoomCallback {

    /**
     * Room stats updated callback
     * @param roomInfo room info
     * @param statsJson stats json
     * @param onlineCount online count
     * @param totalCount total count
     */
    void onRoomStatsUpdated(ChatRoomInfo roomInfo, String statsJson,
                            long onlineCount, long totalCount);

    /**
     * Room manager level changed callback
     * @param roomInfo room info
     * @param accountJson account json
     * @param managerLevel manager level
     */
    void onRoomLevelChanged(ChatRoomInfo roomInfo, String accountJson, int managerLevel);

    /**
     * Room notice changed callback
     * @param roomInfo room info
     * @param noticeText notice text
     * @param statusFlag status flag
     * @param updateTime update time
     * @param operatorJson operator json
     */
    void onRoomNoticeChanged(ChatRoomInfo roomInfo, String noticeText,
                             String statusFlag, long updateTime, String operatorJson);

    /**
     * Room mute status changed callback
     * @param roomInfo room info
     * @param muteStatusJson mute status json
     */
    void onRoomMuteChanged(ChatRoomInfo roomInfo, String muteStatusJson);

    /**
     * Member action changed callback
     * @param roomInfo room info
     * @param memberInfoJson member info json
     * @param changeType change type
     * @param reason reason
     * @param operatorJson operator json
     */
    void onRoomMemberActionChanged(ChatRoomInfo roomInfo, String memberInfoJson,
                                   int changeType, int reason, String operatorJson);

    /**
     * Member role changed callback
     * @param roomInfo room info
     * @param memberInfoJson member info json
     * @param status status
     */
    void onRoomRoleChanged(ChatRoomInfo roomInfo, String memberInfoJson, int status);

    /**
     * Member kick changed callback
     * @param roomInfo room info
     * @param memberInfoJson member info json
     * @param status status
     */
    void onRoomKickChanged(ChatRoomInfo roomInfo, String memberInfoJson, int status);

    /**
     * Password changed callback
     * @param roomInfo room info
     * @param password password string
     * @param extra extra value
     */
    void onRoomPasswordChanged(ChatRoomInfo roomInfo, String password, String extra);

    /**
     * Room entered callback
     * @param roomInfo room info
     * @param errorMsg error message
     */
    void onRoomEntered(ChatRoomInfo roomInfo, String errorMsg);

    /**
     * Room queue changed callback
     * @param roomInfo room info
     * @param tempMuteJson json value
     * @param status status
     */
    void onRoomQueueChanged(ChatRoomInfo roomInfo, String tempMuteJson, int status);

    /**
     * Voice changed callback
     * @param roomInfo room info
     * @param valueStringJson json value
     * @param status status
     */
    void onRoomVoiceChanged(ChatRoomInfo roomInfo, String valueStringJson, int status);

    /**
     * Message received callback
     * @param roomId room id
     * @param action action
     * @param rtsInfoJson rts info json
     */
    void onRoomMessageReceived(String roomId, String action, String rtsInfoJson);
}
