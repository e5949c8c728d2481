/*
 * Describes one entry of an audio listening list: the user's profile, an audio reference with its
 * duration, an online state, a room id and tag, and icon URLs. Each of the fifteen fields has one
 * getter and one setter with no checks. The getters read through this, which behaves the same as a
 * bare field access.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class YinYiListenDomain implements Serializable {
    private int age;
    /**
     * An int, so it reads 0 when unset. The class never converts it, so its unit depends on the
     * caller.
     */
    private int audioDuration;  // 音频时长
    private String audioInfo;   // 音频
    private String charmIconUrl;
    /**
     * crId and ssId are primitive longs and read 0 when unset, so a zero id cannot be told apart
     * from a missing one.
     */
    private long crId;
    private String info;
    private String masterVoice;
    private String nickname;
    /**
     * The field and its accessors are spelled onlineSate. Any mapper that derives property names
     * from getters uses exactly that key.
     */
    private int onlineSate;
    /**
     * The property name here is profilepath in lowercase, unlike profilePath in the other beans.
     * Name-based copying or mapping between them will not match this field.
     */
    private String profilepath;
    private String roomTag;
    private int sex;
    private long ssId;
    private String username;
    private String vipIcoUrl;

    public int getAge() {
        return this.age;
    }

    public int getAudioDuration() {
        return this.audioDuration;
    }

    public String getAudioInfo() {
        return this.audioInfo;
    }

    public String getCharmIconUrl() {
        return this.charmIconUrl;
    }

    public long getCrId() {
        return this.crId;
    }

    public String getInfo() {
        return this.info;
    }

    public String getMasterVoice() {
        return this.masterVoice;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getOnlineSate() {
        return this.onlineSate;
    }

    public String getProfilepath() {
        return this.profilepath;
    }

    public String getRoomTag() {
        return this.roomTag;
    }

    public int getSex() {
        return this.sex;
    }

    public long getSsId() {
        return this.ssId;
    }

    public String getUsername() {
        return this.username;
    }

    public String getVipIcoUrl() {
        return this.vipIcoUrl;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setAudioInfo(String audioInfo) {
        this.audioInfo = audioInfo;
    }

    public void setCharmIconUrl(String charmIconUrl) {
        this.charmIconUrl = charmIconUrl;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMasterVoice(String masterVoice) {
        this.masterVoice = masterVoice;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnlineSate(int onlineSate) {
        this.onlineSate = onlineSate;
    }

    public void setProfilepath(String profilepath) {
        this.profilepath = profilepath;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }
}
