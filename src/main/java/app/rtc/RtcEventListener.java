/*
 * Callback interface that RtcEventDispatcher invokes for engine events; onEngineEvent receives
 * each event that has no dedicated method, keyed by an integer id.
 */
package app.rtc;

import io.agora.rtc.IRtcEngineEventHandler;

public interface RtcEventListener {
    void onEngineEvent(int eventId, Object... args);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);
    void onFirstRemoteVideoDecoded(int uid);
    void onLeaveChannel();
    void onUserOffline(int uid, int reason);
    void onUserEnableVideo(int uid, boolean enabled);
    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers);
    void onUserJoined(int uid, int elapsed);
    void onAudioMixingFinished();
}
