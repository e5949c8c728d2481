/*
 * Mutable data holder for one poster-style activity entry: a title and description, image and QR
 * code URLs, contact fields, a start and end time, and several integer counters and flags. It has
 * a no-argument constructor and one plain getter and setter per field, with no validation, so
 * nothing ties startDate to endDate or limits the int flags to any range. Primitive fields read 0
 * and String fields read null until set. Every field is a primitive or a String, so default Java
 * serialization covers the whole object.
 */
package com.alvorix.domain;

import java.io.Serializable;

//活动海报/活动报名
public class PosterActivityDomain implements Serializable{
    private String activityDes;
    private String activityTitle;
    private int appointNum;
    private long crId;
    /**
     * Held as a bare long like startDate; the setters never compare the two, so any order, or
     * zero, is accepted.
     */
    private long endDate;
    private long id;
    /**
     * An int flag rather than a boolean; the class gives no meaning to particular values, and it
     * reads 0 until setIsAppoint is called.
     */
    private int isAppoint;
    private String mobile;
    private String posterBannerUrl;
    private String posterShowUrl;
    private String posterUrl;
    private String qrCode;
    private int recommend;
    private int sortNum;
    private long ssId;
    private long startDate;
    /**
     * state, recommend and sortNum are bare ints whose values the class does not interpret;
     * sortNum is only stored, and no ordering method here uses it.
     */
    private int state;
    private String wechat;

    public PosterActivityDomain() {
    }

    public String getActivityDes() {
        return activityDes;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public int getAppointNum() {
        return appointNum;
    }

    public long getCrId() {
        return crId;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getId() {
        return id;
    }

    public int getIsAppoint() {
        return isAppoint;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPosterBannerUrl() {
        return posterBannerUrl;
    }

    public String getPosterShowUrl() {
        return posterShowUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getQrCode() {
        return qrCode;
    }

    public int getRecommend() {
        return recommend;
    }

    public int getSortNum() {
        return sortNum;
    }

    public long getSsId() {
        return ssId;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getState() {
        return state;
    }

    public String getWechat() {
        return wechat;
    }

    public void setActivityDes(String activityDes) {
        this.activityDes = activityDes;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setAppointNum(int appointNum) {
        this.appointNum = appointNum;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsAppoint(int isAppoint) {
        this.isAppoint = isAppoint;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPosterBannerUrl(String posterBannerUrl) {
        this.posterBannerUrl = posterBannerUrl;
    }

    public void setPosterShowUrl(String posterShowUrl) {
        this.posterShowUrl = posterShowUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
