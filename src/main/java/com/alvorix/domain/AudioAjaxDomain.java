/*
 * Serializable pair of a numeric audioCode and an audioMemo string, passed through plain
 * accessors; an unset code reads 0.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class AudioAjaxDomain implements Serializable {
    private long audioCode;
    private String audioMemo;

    public long getAudioCode() {
        return audioCode;
    }

    public String getAudioMemo() {
        return audioMemo;
    }

    public void setAudioCode(long audioCode) {
        this.audioCode = audioCode;
    }

    public void setAudioMemo(String audioMemo) {
        this.audioMemo = audioMemo;
    }
}
