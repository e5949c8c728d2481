/*
 * Serializable holder for an AI message's audio result, pairing a code and message with a sid, a
 * voicePath and a duration. Each field has a plain getter and setter.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSAiMsgAudioInfo implements Serializable {

    /**
     * code is a long defaulting to 0 and is not interpreted here.
     */
    private long code;
    /**
     * The unit of duration is not fixed by this class; it stores whatever long the setter
     * receives.
     */
    private long duration;
    private String message;
    private String sid;
    private String voicePath;

    public long getCode() {
        return this.code;
    }

    public long getDuration() {
        return this.duration;
    }

    public String getMessage() {
        return this.message;
    }

    public String getSid() {
        return this.sid;
    }

    public String getVoicePath() {
        return this.voicePath;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }
}
