/*
 * Holds one gift entry: a gift id, name and URL, a count, and the sender's nickname, profile path,
 * ssId and username. All fields are wrapper or string types with no initializer, so each reads
 * null until set. The class is Serializable, so entries can be written inside serialized lists.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSRoomCtSendGiftInfoModel implements Serializable {
    private Long giftId;
    private String giftName;
    private String nickname;
    /**
     * A boxed Integer, so callers that sum or compare counts must guard against null before
     * unboxing.
     */
    private Integer num;
    private String profilePath;
    private Long ssId;
    private String url;
    private String username;

    public Long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getNum() {
        return num;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public Long getSsId() {
        return ssId;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
