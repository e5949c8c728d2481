/*
 * Serializable pair of a gender value stored as a long and a voice string, read and written
 * through plain accessors with no checks.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class UserAppraisalTypeDomain implements Serializable {

    private long gender;

    private String voice;

    public long getGender() {
        return gender;
    }

    public String getVoice() {
        return voice;
    }

    public void setGender(long gender) {
        this.gender = gender;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

}
