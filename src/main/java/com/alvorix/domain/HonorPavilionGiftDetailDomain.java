/*
 * Describes one gift in the honor pavilion: its id and name, lit and completed counts, a completed
 * flag and an icon URL. It is a serializable bean.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class HonorPavilionGiftDetailDomain implements Serializable {

    private long giftId;
    /**
     * lightCount, completedCount and isCompleted are stored independently. No accessor derives the
     * flag from the counts.
     */
    private int lightCount;
    private int completedCount;
    private String giftName;
    private boolean isCompleted;
    private String url;

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getLightCount() {
        return lightCount;
    }

    public void setLightCount(int lightCount) {
        this.lightCount = lightCount;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    /**
     * With setCompleted, this getter forms a JavaBeans property named completed, not isCompleted.
     */
    public boolean isCompleted() {
        return isCompleted;
    }

    /**
     * The parameter is named completed, so the bare field name refers to the field without needing
     * this.
     */
    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
