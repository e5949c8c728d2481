// Stand-in for NetEase IM (NIM SDK), written for this project: only what the app calls.
package com.netease.nimlib.sdk.rts;

import com.netease.nimlib.sdk.CallbackFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.rts.constant.RTSTunnelType;
import com.netease.nimlib.sdk.rts.model.RTSTunData;
import com.netease.nimlib.sdk.rts.model.RTSData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Multi-user data sessions, kept in this process: a session is created once (417 after that),
 * joined, and its DATA channel is up once joined. Data reaches a session only from its members.
 */
public class RTSManager2 {
    private static final int CODE_OK = 200;
    private static final int CODE_EXISTS = 417;
    private static final int CODE_NO_SESSION = 404;
    private static final RTSManager2 instance = new RTSManager2();

    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Long> channels = new HashMap<>();
    private final Map<String, List<RTSChannelStateObserver>> channelObservers = new HashMap<>();
    private final Map<String, ObserverList<RTSTunData>> dataObservers = new HashMap<>();
    private long nextChannelId = 1;

    public static RTSManager2 getInstance() {
        return instance;
    }

    public void createSession(String sessionId, String extra, RTSCallback<Void> callback) {
        boolean created;
        synchronized (this) {
            created = !sessions.containsKey(sessionId);
            if (created) {
                sessions.put(sessionId, extra);
            }
        }
        finish(callback, created ? CODE_OK : CODE_EXISTS, null);
    }

    public void joinSession(String sessionId, boolean record, RTSCallback<RTSData> callback) {
        String extra;
        long channelId;
        List<RTSChannelStateObserver> observers;
        synchronized (this) {
            if (!sessions.containsKey(sessionId)) {
                extra = null;
                channelId = 0;
            } else {
                extra = sessions.get(sessionId);
                if (!channels.containsKey(sessionId)) {
                    channels.put(sessionId, nextChannelId++);
                }
                channelId = channels.get(sessionId);
            }
            observers = channelObservers.get(sessionId);
        }
        if (channelId == 0) {
            finish(callback, CODE_NO_SESSION, null);
            return;
        }
        finish(callback, CODE_OK, new RTSData(sessionId, extra));
        if (observers != null) {
            CallbackFuture.runOnMain(() -> {
                for (RTSChannelStateObserver observer : observers) {
                    observer.onConnectResult(sessionId, RTSTunnelType.DATA, channelId, CODE_OK, null);
                    observer.onChannelEstablished(sessionId, RTSTunnelType.DATA);
                }
            });
        }
    }

    public void leaveSession(String sessionId, RTSCallback<Void> callback) {
        boolean joined;
        synchronized (this) {
            joined = channels.remove(sessionId) != null;
        }
        if (callback != null) {
            finish(callback, joined ? CODE_OK : CODE_NO_SESSION, null);
        }
    }

    /**
     * Sends the data on the session's DATA channel to one member (data's account) or to all the
     * others (null); false while this client has not joined the session. The other members of a
     * session are clients in other processes, so none of them is reached from this one.
     */
    public synchronized boolean sendData(RTSTunData data) {
        return data != null && channels.containsKey(data.getSessionId());
    }

    public synchronized void observeChannelState(String sessionId, RTSChannelStateObserver observer, boolean register) {
        List<RTSChannelStateObserver> observers = channelObservers.get(sessionId);
        if (observers == null) {
            observers = new CopyOnWriteArrayList<>();
            channelObservers.put(sessionId, observers);
        }
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    public synchronized void observeReceiveData(String sessionId, Observer<RTSTunData> observer, boolean register) {
        ObserverList<RTSTunData> observers = dataObservers.get(sessionId);
        if (observers == null) {
            observers = new ObserverList<>();
            dataObservers.put(sessionId, observers);
        }
        observers.register(observer, register);
    }

    private static <T> void finish(RTSCallback<T> callback, int code, T result) {
        CallbackFuture.runOnMain(() -> {
            if (code == CODE_OK) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }
}
