/*
 * Serializable record of one audio item, holding its URL, cover URL, description, theme and
 * visibility code, plus a nickname, profile path, room title, two ids and a long addDate. Every
 * value passes through plain accessors unchanged, and nothing here links the ids to the text
 * fields.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class AudioDomain implements Serializable {
    /**
     * addDate is a primitive long, so an unset date reads 0 rather than null.
     */
    private long addDate;
    private String audioUrl;
    private long audioId;
    private String audioCoverUrl;
    private String nickname;
    private String des;
    private String roomTitle;
    private String profilePath;
    private String theme;
    /**
     * visibility is an integer code; whoever fills the object chooses its values, and nothing here
     * checks them.
     */
    private int visibility;

    /**
     * ssId and crId are primitive longs that read 0 when unset, so a missing id cannot be told
     * apart from an id of 0.
     */
    private long ssId;
    private long crId;

    public long getAddDate() {
        return addDate;
    }

    public String getAudioCoverUrl() {
        return audioCoverUrl;
    }

    public long getAudioId() {
        return audioId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public long getCrId() {
        return crId;
    }

    public String getDes() {
        return des;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public long getSsId() {
        return ssId;
    }

    public String getTheme() {
        return theme;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setAudioCoverUrl(String audioCoverUrl) {
        this.audioCoverUrl = audioCoverUrl;
    }

    public void setAudioId(long audioId) {
        this.audioId = audioId;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
