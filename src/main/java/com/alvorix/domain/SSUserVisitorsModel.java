/*
 * Describes one entry in a visitor list: two ids (which the field comments call the owner's),
 * avatar path, sex, age and nickname, a voice clip reference with its duration, two icon URLs, a
 * source type, a behavior value, a voice string, a room tag, crId, an info text, the target id
 * toSsId and an online state. All methods except toString store or return a single field, so the
 * object is filled through setters in any order and read back unchanged. toString is the only
 * method that combines fields.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSUserVisitorsModel implements Serializable {
    private long ssId; //小蜜圈主人Id
    private String username; //主人Id
    private String profilepath; //主人头像路径
    private int sex;
    private int age;
    private String nickname;
    /**
     * audioInfo starts as null and audioDuration as 0, while masterVoice starts as an empty
     * string, so a fresh object returns an empty masterVoice rather than null. The other object
     * fields are null and the other numbers 0 until set.
     */
    private String audioInfo=null;
    private int audioDuration=0;

    public String getVipIcoUrl() {
        return vipIcoUrl;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }

    /**
     * vipIcoUrl is declared below its accessors; Java allows fields anywhere in the class body, so
     * the declaration's position has no effect on behavior.
     */
    private String vipIcoUrl;
    private String charmIconUrl;
    private String fromType;
    private long behavior;
    private String masterVoice="";
    private String roomTag;
    private long crId;
    private String info;
    private long toSsId;
    /**
     * onlineSate is a primitive int here, so it can never be null and reads 0 until set.
     */
    private int onlineSate;


    public long getToSsId() {
        return toSsId;
    }

    public void setToSsId(long toSsId) {
        this.toSsId = toSsId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public long getCrId() {
        return crId;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public String getMasterVoice() {
        return masterVoice;
    }

    public void setMasterVoice(String masterVoice) {
        this.masterVoice = masterVoice;
    }

    public long getBehavior() {
        return behavior;
    }

    public void setBehavior(long behavior) {
        this.behavior = behavior;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getCharmIconUrl() {
        return charmIconUrl;
    }

    public void setCharmIconUrl(String charmIconUrl) {
        this.charmIconUrl = charmIconUrl;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getAudioInfo() {
        return audioInfo;
    }

    public void setAudioInfo(String audioInfo) {
        this.audioInfo = audioInfo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProfilepath() {
        return profilepath;
    }

    public void setProfilepath(String profilepath) {
        this.profilepath = profilepath;
    }


    public int getOnlineSate() {
        return onlineSate;
    }

    public void setOnlineSate(int onlineSate) {
        this.onlineSate = onlineSate;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order up to info, leaving out toSsId and onlineSate. Null
        // string fields print inside quotes, for example nickname='null'.
        return "SSUserVisitorsModel{" +
                "ssId=" + ssId +
                ", username='" + username + '\'' +
                ", profilepath='" + profilepath + '\'' +
                ", sex=" + sex +
                ", age=" + age +
                ", nickname='" + nickname + '\'' +
                ", audioInfo='" + audioInfo + '\'' +
                ", audioDuration=" + audioDuration +
                ", vipIcoUrl='" + vipIcoUrl+'\''+
                ", charmIconUrl='" + charmIconUrl+'\'' +
                ", fromType='" + fromType + '\'' +
                ", behavior=" + behavior +
                ", masterVoice='" + masterVoice + '\'' +
                ", roomTag='" + roomTag + '\'' +
                ", crId=" + crId +
                ", info='" + info + '\'' +
                '}';
    }
}
