/*
 * Collects twenty-six values for one row in a single mutable Serializable bean, with no behaviour
 * beyond storing and returning them. Each field has one getter and one setter that pass the value
 * through unchanged. Four fields are booleans read through is-style accessors; the other
 * twenty-two are ints, longs and Strings that start at 0 or null. No field depends on another, so
 * callers keep any relation between them.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class UserFollowDomain implements Serializable {
    private int     age;
    private int     blackState;
    private String  charmTxtIconUrl;
    private boolean checked;
    private long    currentRoomId;
    /**
     * date is a raw long with no unit or epoch fixed in this class, and an unset instance reads it
     * as 0.
     */
    private long    date;
    private String  followRemark;
    private int     grade;
    private boolean inNHWCGame;
    private String  info;
    /**
     * isAite and isYaoQing keep an is prefix on the field, but their accessors drop it:
     * isAite()/setAite and isYaoQing()/setYaoQing. Under JavaBeans naming those pairs describe
     * properties named aite and yaoQing, so anything that maps by property name sees those names
     * rather than the field names.
     */
    private boolean isAite;
    private boolean isYaoQing;
    private String  nickname;
    private int     onlineSate;
    private String  profilePath;
    private int     relation;
    private String  roomTitle;
    private int     sex;
    private long    ssId;
    private String  userStatus;
    private String  username;
    /**
     * vip and vipIsValid are longs and userStatus is a String; each setter accepts any value, so
     * no agreement between these fields is enforced here.
     */
    private long    vip;
    private String  vipIcoUrl;
    private String  vipIcoUrl2;
    private long    vipIsValid;
    private String  vipName;

    public int getAge() {
        return age;
    }

    public int getBlackState() {
        return blackState;
    }

    public String getCharmTxtIconUrl() {
        return charmTxtIconUrl;
    }

    public long getCurrentRoomId() {
        return currentRoomId;
    }

    public long getDate() {
        return date;
    }

    public String getFollowRemark() {
        return followRemark;
    }

    public int getGrade() {
        return grade;
    }

    public String getInfo() {
        return info;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOnlineSate() {
        return onlineSate;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public int getRelation() {
        return relation;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public int getSex() {
        return sex;
    }

    public long getSsId() {
        return ssId;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUsername() {
        return username;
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

    public boolean isAite() {
        return isAite;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isInNHWCGame() {
        return inNHWCGame;
    }

    public boolean isYaoQing() {
        return isYaoQing;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * The bare assignment reaches the field because the parameter is named aite and does not
     * shadow isAite.
     */
    public void setAite(boolean aite) {
        isAite = aite;
    }

    public void setBlackState(int blackState) {
        this.blackState = blackState;
    }

    public void setCharmTxtIconUrl(String charmTxtIconUrl) {
        this.charmTxtIconUrl = charmTxtIconUrl;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCurrentRoomId(long currentRoomId) {
        this.currentRoomId = currentRoomId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setFollowRemark(String followRemark) {
        this.followRemark = followRemark;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setInNHWCGame(boolean inNHWCGame) {
        this.inNHWCGame = inNHWCGame;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnlineSate(int onlineSate) {
        this.onlineSate = onlineSate;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setUsername(String username) {
        this.username = username;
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

    /**
     * Works like setAite: the parameter yaoQing differs from the field name isYaoQing, so no this.
     * qualifier is needed.
     */
    public void setYaoQing(boolean yaoQing) {
        isYaoQing = yaoQing;
    }
}
