// Stand-in for NetEase IM (NIM SDK), written for this project: only what the app calls.
package com.netease.nimlib.sdk.rts.model;

import java.io.Serializable;

public class RTSData implements Serializable {
    private final String sessionId;
    private final String extra;

    public RTSData(String sessionId, String extra) {
        this.sessionId = sessionId;
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
