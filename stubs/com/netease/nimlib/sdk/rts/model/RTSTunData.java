// Stand-in for NetEase IM (NIM SDK), written for this project: only what the app calls.
package com.netease.nimlib.sdk.rts.model;

import java.io.Serializable;

public class RTSTunData implements Serializable {
    private final String sessionId;
    private final String account;
    private final byte[] data;

    public RTSTunData(String sessionId, String account, byte[] data) {
        this.sessionId = sessionId;
        this.account = account;
        this.data = data;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAccount() {
        return account;
    }

    public byte[] getData() {
        return data;
    }
}
