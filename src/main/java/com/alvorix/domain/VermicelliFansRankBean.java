/*
 * Holds one ranked user entry: profile data, level, guardian count, rank position and VIP display
 * data. Each of its sixteen private fields has exactly one getter and one setter with no checks or
 * conversions, so the object holds whatever values the code that fills it passes in. It implements
 * Serializable without declaring a serialVersionUID, so the runtime derives one from the class
 * structure.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * 粉丝列表用户实体
 */
public class VermicelliFansRankBean implements Serializable {

    /**
     * Because no serialVersionUID is declared, adding, removing or retyping any field here changes
     * the derived identifier, and instances serialized before that change can no longer be read
     * back.
     */
    private int age;
    /**
     * birthday is a plain long and the class never converts it, so its meaning and unit are
     * whatever the caller stores.
     */
    private long birthday;
    private String daemonName;
    private long guardians;
    private int level;
    private String medalIcourl;
    private String nickName;
    private String profilePath;
    /**
     * Every numeric field here is a primitive. An unset age, level, ranking, sex or ssId reads as
     * 0, so a zero cannot be told apart from a missing value.
     */
    private long ranking;
    private int sex;
    private long ssId;
    /**
     * vip and vipIsValid are longs here, while VipCenterDomain and VerificationBean keep their VIP
     * value as an int, so copying between them needs a narrowing cast.
     */
    private long vip;
    private String vipIcoUrl;
    private String vipIcoUrl2;
    private long vipIsValid;
    private String vipName;

    public int getAge() {
        return age;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getDaemonName() {
        return daemonName;
    }

    public long getGuardians() {
        return guardians;
    }

    public int getLevel() {
        return level;
    }

    public String getMedalIcourl() {
        return medalIcourl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public long getRanking() {
        return ranking;
    }

    public int getSex() {
        return sex;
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

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setDaemonName(String daemonName) {
        this.daemonName = daemonName;
    }

    public void setGuardians(long guardians) {
        this.guardians = guardians;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMedalIcourl(String medalIcourl) {
        this.medalIcourl = medalIcourl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRanking(long ranking) {
        this.ranking = ranking;
    }

    public void setSex(int sex) {
        this.sex = sex;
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
