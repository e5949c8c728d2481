/*
 * Holds one user entry of a list: nickname, age, birthday and profile path, charm and VIP display
 * values, a relation code, a sex code, an ssId and a summed price. Each of the eighteen fields has
 * a plain getter and setter with no checks or conversion, so the object holds exactly what its
 * producer set.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ShellListDomain implements Serializable {

    /**
     * Age and birthday are kept as strings, so nothing here parses or validates them; their format
     * is whatever the source supplied.
     */
    private String age;

    private String birthday;

    private String charmConfigId;

    private String charmConfigName;

    private String charmIconUrl;

    private String charmTxtIconUrl;

    private String nickname;

    private String profilePath;

    /**
     * relation and sex are int codes that read 0 when never set. This class gives the numbers no
     * meaning.
     */
    private int relation;

    private int sex;

    /**
     * A long that defaults to 0 when unset.
     */
    private long ssId;

    /**
     * Kept as text, so any arithmetic on the total needs a parse by the caller, which fails on
     * null or non-numeric values.
     */
    private String sumPrice;

    private String vip;

    private String vipIcoUrl;

    /**
     * vipIcoUrl and vipIcoUrl2 are independent fields; setting one leaves the other untouched.
     */
    private String vipIcoUrl2;

    private String vipIsValid;

    private String vipName;

    /**
     * The only field with a non-default starting value: a new object reports 2 until setLiveState
     * is called. Being an Integer, it can also be set to null, and a caller unboxing
     * getLiveState() into an int then gets a NullPointerException.
     */
    private Integer liveState = 2;


    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCharmConfigId() {
        return charmConfigId;
    }

    public String getCharmConfigName() {
        return charmConfigName;
    }

    public String getCharmIconUrl() {
        return charmIconUrl;
    }

    public String getCharmTxtIconUrl() {
        return charmTxtIconUrl;
    }

    public Integer getLiveState() {
        return liveState;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public int getRelation() {
        return relation;
    }

    public int getSex() {
        return sex;
    }

    public long getSsId() {
        return ssId;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    public String getVip() {
        return vip;
    }

    public String getVipIcoUrl() {
        return vipIcoUrl;
    }

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    public String getVipIsValid() {
        return vipIsValid;
    }

    public String getVipName() {
        return vipName;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCharmConfigId(String charmConfigId) {
        this.charmConfigId = charmConfigId;
    }

    public void setCharmConfigName(String charmConfigName) {
        this.charmConfigName = charmConfigName;
    }

    public void setCharmIconUrl(String charmIconUrl) {
        this.charmIconUrl = charmIconUrl;
    }

    public void setCharmTxtIconUrl(String charmTxtIconUrl) {
        this.charmTxtIconUrl = charmTxtIconUrl;
    }

    public void setLiveState(Integer liveState) {
        this.liveState = liveState;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    public void setVipIsValid(String vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }
}
