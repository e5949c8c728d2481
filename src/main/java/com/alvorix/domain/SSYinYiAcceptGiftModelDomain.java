/*
 * Holds one row of the daily gift ranking named in the class comment: a person's id, nickname,
 * sex, age and avatar path, plus the gift's name, image URL, price and count. Every field is an
 * object type, so getters can return null, and callers that unbox the numbers must check for null
 * first.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * 功能: 互动日榜.赠予小哥哥日礼物排行榜单json数据.
 */
public class SSYinYiAcceptGiftModelDomain implements Serializable{

    private Long ssId;
    private String nickname;
    /**
     * Only sex has a default (0), so getSex returns 0 on a fresh object while ssId, age, giftPrice
     * and giftNum return null until set. setSex(null) still stores null.
     */
    private Integer sex=0;
    private Integer age;
    private String profilePath;
    private String giftName;
    private String giftUrl;
    private Long giftPrice;
    private Long giftNum;

    public Long getSsId() {
        return ssId;
    }

    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public Long getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(Long giftPrice) {
        this.giftPrice = giftPrice;
    }

    public Long getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(Long giftNum) {
        this.giftNum = giftNum;
    }
}
