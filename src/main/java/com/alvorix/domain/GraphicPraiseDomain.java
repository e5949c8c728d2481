/*
 * Serializable record of one like: who gave it (ssId), on which work (workId), when (addDate), and
 * that user's display fields such as nickname, age, sex, avatar path and vip details. Every member
 * is a plain accessor with no logic.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * 点赞实体模型
 */
public class GraphicPraiseDomain implements Serializable{

    /**
     * Primitive ids and addDate default to 0, so an unset value reads 0 and cannot be told from a
     * real 0.
     */
    private long id;
    private long ssId;
    private long workId;
    private long addDate;
    private String nickName;
    private int age;
    private long vip;
    private long vipIsValid;
    private String profilePath;
    private int sex;
    private String vipIcoUrl;
    private String vipName;
    private String vipIcoUrl2;

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public long getAddDate() {
        return addDate;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Writes the nickName field, which is the value getNickName returns.
     */
    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public long getVip() {
        return vip;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }

    public long getVipIsValid() {
        return vipIsValid;
    }

    public void setVipIsValid(long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getVipIcoUrl() {
        return vipIcoUrl;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }
}
