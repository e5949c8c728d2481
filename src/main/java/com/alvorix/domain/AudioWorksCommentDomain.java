/*
 * Carries one comment record as plain mutable state: thirteen private fields, each read by one
 * getter and written by one setter, with no validation, conversion or derived values. A fresh
 * instance holds 0 in every long and null in every String until its setters run. No
 * serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and older serialized copies then stop deserializing.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class AudioWorksCommentDomain implements Serializable {
    private long addDate;
    /**
     * Stored apart from addDate: setting either one leaves the other unchanged, so code that shows
     * both must set both.
     */
    private String addDate1;
    private long audioId;
    private String commentContent;
    private long id;
    private String nickname;
    private String profilePath;
    private long ssId;
    private long vip;
    private String vipIcoUrl;
    /**
     * Independent of vipIcoUrl; neither setter falls back to or copies the other.
     */
    private String vipIcoUrl2;
    /**
     * A long like vip, but nothing ties the two together, and the setters accept any value,
     * including negatives.
     */
    private long vipIsValid;
    private String vipName;

    public long getAddDate() {
        return addDate;
    }

    public String getAddDate1() {
        return addDate1;
    }

    public long getAudioId() {
        return audioId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public long getSsId() {
        return ssId;
    }

    public long getVip() {
        return vip;
    }

    public String getVipIcoUrl() {
        return vipIcoUrl;
    }

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    public long getVipIsValid() {
        return vipIsValid;
    }

    public String getVipName() {
        return vipName;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setAddDate1(String addDate1) {
        this.addDate1 = addDate1;
    }

    public void setAudioId(long audioId) {
        this.audioId = audioId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    public void setVipIsValid(long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }
}
