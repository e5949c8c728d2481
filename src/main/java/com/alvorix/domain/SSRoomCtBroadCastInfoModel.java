/*
 * Holds one broadcast record: coin, id and state values, a sender's nickname, profile path, ssId
 * and username, a price, and the list of gift entries. Each field is a wrapper or string with no
 * initializer, so every getter returns null until its setter runs.
 */
package com.alvorix.domain;

import java.util.List;

/**
 * Does not implement Serializable, unlike the SSRoomCtSendGiftInfoModel entries it holds, so Java
 * serialization of an instance fails with NotSerializableException.
 */
public class SSRoomCtBroadCastInfoModel {

    private Integer coin;
    private Long ctId;
    private Integer ctState;
    private String nickname;
    private Long price;
    private String profilePath;
    private List<SSRoomCtSendGiftInfoModel> sendGiftList;
    private Long ssId;
    private String username;

    public Integer getCoin() {
        return coin;
    }

    public Long getCtId() {
        return ctId;
    }

    public Integer getCtState() {
        return ctState;
    }

    public String getNickname() {
        return nickname;
    }

    public Long getPrice() {
        return price;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public List<SSRoomCtSendGiftInfoModel> getSendGiftList() {
        return sendGiftList;
    }

    public Long getSsId() {
        return ssId;
    }

    public String getUsername() {
        return username;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public void setCtId(Long ctId) {
        this.ctId = ctId;
    }

    public void setCtState(Integer ctState) {
        this.ctState = ctState;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    /**
     * Stores the caller's list by reference, and getSendGiftList returns that same list, so edits
     * through either side are shared.
     */
    public void setSendGiftList(List<SSRoomCtSendGiftInfoModel> sendGiftList) {
        this.sendGiftList = sendGiftList;
    }

    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
