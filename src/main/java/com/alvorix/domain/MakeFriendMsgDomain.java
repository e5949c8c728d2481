/*
 * Models one make-friend room message and builds it from JSON through jsonToObj; the other members
 * only store and return the parsed values.
 */
package com.alvorix.domain;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * 交友房间消息
 */
public class MakeFriendMsgDomain implements Serializable{

    private long coin;
    private long crId;
    /**
     * Gson creates this list from the JSON array, and it stays null when the key is missing.
     */
    private List<Long> fansList;
    private String msg;
    private String nickName;
    private String profilePath;
    private long ssId;
    private long surplusTime;
    private long typeFlag;

    /**
     * Gson fills the fields by name through reflection without calling the setters, so renaming a
     * field changes which JSON key it reads. Absent keys leave 0 or null, malformed JSON throws
     * JsonSyntaxException, and null or empty input yields null. A new Gson instance is built on
     * every call.
     */
    public static MakeFriendMsgDomain jsonToObj(String json) {
        return new Gson().fromJson(json, MakeFriendMsgDomain.class);
    }

    public long getCoin() {
        return coin;
    }

    public long getCrId() {
        return crId;
    }

    public List<Long> getFansList() {
        return fansList;
    }

    public String getMsg() {
        return msg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public long getSsId() {
        return ssId;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public long getTypeFlag() {
        return typeFlag;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setFansList(List<Long> fansList) {
        this.fansList = fansList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }

    public void setTypeFlag(long typeFlag) {
        this.typeFlag = typeFlag;
    }
}
