/*
 * Describes one gift entry in the honor pavilion list: gift id and name, the avatar and nickname
 * of who lit it, lit and completed counts, a completed flag, an ordering weight and an icon URL.
 * It is a serializable bean.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class HonorPavilionGiftInfoDomain implements Serializable {

    /**
     * Shares giftId, lightCount, completedCount, giftName and url with
     * HonorPavilionGiftDetailDomain. This class adds the lighter's profile and weightOrder.
     */
    private long giftId;
    //点亮人头像
    private String profilePath;
    //点亮人昵称
    private String nickname;
    //礼物点亮数量
    private int lightCount;
    //是否完光
    private boolean isCompleted;
    //已完光礼物数量
    private int completedCount;
    /**
     * Holds an ordering weight as given. This class neither sorts by it nor implements Comparable.
     */
    private int weightOrder;
    //礼物名字
    private String giftName;
    //图标地址
    private String url;

    /**
     * Returned as stored. A new instance reports 0.
     */
    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getLightCount() {
        return lightCount;
    }

    public void setLightCount(int lightCount) {
        this.lightCount = lightCount;
    }

    /**
     * With setCompleted, this getter forms a JavaBeans property named completed, so mappers do not
     * look for isCompleted.
     */
    public boolean isCompleted() {
        return isCompleted;
    }

    /**
     * The parameter is named completed, so the bare field name refers to the field.
     */
    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public int getWeightOrder() {
        return weightOrder;
    }

    public void setWeightOrder(int weightOrder) {
        this.weightOrder = weightOrder;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
