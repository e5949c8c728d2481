/*
 * Fans RTC engine callbacks out to a changing set of listeners. The worker thread passes
 * engineHandler to RtcEngine.create. Each engine callback walks the current listener set and calls
 * the matching RtcEventListener method. Callbacks with no dedicated method go through
 * onEngineEvent with a fixed integer event id and the raw values as arguments, and several
 * callbacks are ignored or only call the base handler.
 */
package app.rtc;

import android.content.Context;

import com.alvorix.utils.LogUtils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.util.concurrent.ConcurrentHashMap;

public class RtcEventDispatcher {
    private final Context context;
    /**
     * Used as a concurrent set: the keys are the listeners and the value 0 is only a placeholder.
     * Iteration over keySet is weakly consistent, so a listener may add or remove listeners while
     * being notified without a ConcurrentModificationException.
     */
    private final ConcurrentHashMap<RtcEventListener, Integer> listeners = new ConcurrentHashMap<>();

    public RtcEventDispatcher(Context context) {
        this.context = context;
    }


    public void removeListener(RtcEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Adding a listener twice keeps a single entry, and removing one that was never added does
     * nothing.
     */
    public void addListener(RtcEventListener listener) {
        listeners.put(listener, 0);
    }

    /**
     * Built by a field initializer, so it exists once the dispatcher is constructed and can be
     * handed to the engine at creation. Listeners are called synchronously inside each callback,
     * in no guaranteed order.
     */
    final IRtcEngineEventHandler engineHandler = new IRtcEngineEventHandler() {
        @Override
        public void onError(int err) {
            for (RtcEventListener listener : listeners.keySet()) {
                // Errors go out as event id 9, with the numeric code and the engine's text
                // description as the two arguments.
                listener.onEngineEvent(9, err, RtcEngine.getErrorDescription(err));
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (RtcEventListener listener : listeners.keySet()) {
                listener.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onLastmileQuality(int quality) {

        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            for (RtcEventListener listener : listeners.keySet()) {
                listener.onLeaveChannel();
            }
        }

        @Override
        public void onRtcStats(RtcStats stats) {

        }

        @Override
        public void onAudioMixingFinished() {
            for (RtcEventListener listener : listeners.keySet()) {
                listener.onAudioMixingFinished();
            }
        }

        @Override
        public void onAudioQuality(int uid, int quality, short delay, short lost) {
            for (RtcEventListener listener : listeners.keySet()) {
                // The uid, quality, delay and loss values are boxed into the varargs array, so a
                // listener reads them as args[0] to args[3] under event id 10.
                listener.onEngineEvent(10, uid, quality, delay, lost);
            }
        }

        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            // A null speakers array is dropped here, so listeners never see null; an empty array
            // is still forwarded.
            if(speakers == null){
                return;
            }
            for (RtcEventListener listener : listeners.keySet()) {
                listener.onAudioVolumeIndication(speakers);
            }
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            for (RtcEventListener listener : listeners.keySet()) {
                listener.onEngineEvent(18, routing);
            }
        }

        @Override
        public void onConnectionInterrupted() {
            for (RtcEventListener listener : listeners.keySet()) {
                // Interrupted (22) and lost (21) connection events both carry a single 0 argument.
                listener.onEngineEvent(22, 0);
            }
        }

        @Override
        public void onConnectionLost() {
            for (RtcEventListener listener : listeners.keySet()) {
                listener.onEngineEvent(21, 0);
            }
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            for (RtcEventListener listener : listeners.keySet()) {
                // The rejoined channel, uid and elapsed time are discarded; listeners only get
                // event id 20 with a 0 argument.
                listener.onEngineEvent(20, 0);
            }
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            listeners.keySet().iterator();
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            // Only the base handler runs, so no listener is told about the first remote video
            // frame.
            super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            for (RtcEventListener listener : listeners.keySet()) {
                listener.onFirstRemoteVideoDecoded(uid);
            }
            // Logged after every listener has returned, with the elapsed time appended to the
            // text.
            LogUtils.debug("onFirstRemoteVideoDecoded", "elapsed"+elapsed);
        }

        @Override
        public void onUserEnableVideo(int uid, boolean enabled) {
            super.onUserEnableVideo(uid, enabled);
            for (RtcEventListener listener : listeners.keySet()) {
                listener.onUserEnableVideo(uid, enabled);
            }
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            super.onClientRoleChanged(oldRole, newRole);
        }

        //有主播加入
        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (RtcEventListener listener : listeners.keySet()) {
                listener.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onWarning(int warn) {

        }

        // 该回调方法表示某个用户离开了当前频道，即用户离线。

        @Override
        public void onUserOffline(int uid, int reason) {
            for (RtcEventListener listener : listeners.keySet()) {
                listener.onUserOffline(uid, reason);
            }
        }

    };
}
