/*
 * Holds a mood id, an image URL and a state, each read and written through one getter and setter.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSMoodInfoModel implements Serializable {
    private Integer moodId;//情绪id
    private String moodUrl;//图片url
    /**
     * All three fields are wrappers with no initializer, so each getter returns null until its
     * setter runs.
     */
    private Integer state;

    public Integer getMoodId() {
        return moodId;
    }

    public String getMoodUrl() {
        return moodUrl;
    }

    public Integer getState() {
        return state;
    }

    public void setMoodId(Integer moodId) {
        this.moodId = moodId;
    }

    public void setMoodUrl(String moodUrl) {
        this.moodUrl = moodUrl;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
