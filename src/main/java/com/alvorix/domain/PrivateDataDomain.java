package com.alvorix.domain;

import java.io.Serializable;

/**
 * One entry of the session list a message notification carries; sessionId is the peer's IM
 * account ("lp" + ssId).
 */
public class PrivateDataDomain implements Serializable {

    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
