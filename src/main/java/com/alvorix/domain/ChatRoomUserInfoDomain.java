/*
 * Carries the profile, room and status attributes of a user in a chat room as a mutable bean with
 * one getter and setter per field and no other logic. Two room identifiers coexist: crId is a
 * primitive long that defaults to 0, while currentRoomId is a boxed Long that stays null until
 * set, so only the latter can show that no value was given. Integer flags such as muted,
 * blackState, isFamily and isNewChargeUser are stored as plain ints and any value is accepted,
 * since nothing here checks them against a set of codes. Being Serializable, all non-transient
 * fields, including the token string, are part of its serialized form.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * 用户加入房间时信息
 */
public class ChatRoomUserInfoDomain implements Serializable {


    /**
     * Stored independently of username; neither is derived from the other.
     */
    private String nickname;

    /**
     * Kept and returned unchanged like the other strings; it is not transient, so it travels with
     * any serialized copy of the bean.
     */
    private String token;

    private String profilePath;

    private int age;

    private int sex;

    /**
     * Primitive long defaulting to 0, so an unset id cannot be told apart from an id of 0.
     */
    private long ssId;

    private long crId;

    private String accId;


    private int muted;


    /**
     * Boxed so it can be null; assigning getCurrentRoomId() to a long unboxes it and throws
     * NullPointerException when it was never set.
     */
    private Long currentRoomId;

    private String charmConfigName;

    private long charmConfigId;

    /**
     * Accessors for blackState sit above the field they use; declaration order has no effect on
     * behaviour.
     */
    public int getBlackState() {
        return blackState;
    }

    public void setBlackState(int blackState) {
        this.blackState = blackState;
    }

    private int blackState;

    private String vestRemark;

    private long skillNum;

    private long fansNum;

    private long followNum;

    private String charmIconUrl;

    private String charmTxtIconUrl;

    /**
     * Held as a long rather than a boolean, so any number may be stored and read back.
     */
    private long vipIsValid;

    private long vip;
    //房管类别
    private int adminType;

    /**
     * Stored as a raw long; this class applies no unit or conversion to it.
     */
    private long birthday;

    private String username;

    private int grade;

    /**
     * Its getter is named isInNHWCGame, following the JavaBeans boolean convention, so
     * bean-mapping tools expose the property as inNHWCGame.
     */
    private boolean inNHWCGame;

    //用户阶段
    private int userStage;

    //角色
    private int userRole;

    //是否是家族的
    private int isFamily ;

    /**
     * Two separate icon strings; neither is derived from the other or from vipName.
     */
    private String vipIcoUrl;

    private String vipIcoUrl2;

    private String vipName;

    /**
     * Explicitly set to 0, which equals the int default, so a new instance reads 0 whether or not
     * this initializer is present.
     */
    private int isNewChargeUser = 0;

    public boolean isInNHWCGame() {
        return inNHWCGame;
    }

    public void setInNHWCGame(boolean inNHWCGame) {
        this.inNHWCGame = inNHWCGame;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public long getCharmConfigId() {
        return charmConfigId;
    }

    public void setCharmConfigId(long charmConfigId) {
        this.charmConfigId = charmConfigId;
    }

    public String getCharmConfigName() {
        return charmConfigName;
    }

    public void setCharmConfigName(String charmConfigName) {
        this.charmConfigName = charmConfigName;
    }

    public Long getCurrentRoomId() {
        return currentRoomId;
    }

    public void setCurrentRoomId(Long currentRoomId) {
        this.currentRoomId = currentRoomId;
    }

    public int getUserStage() {
        return userStage;
    }

    public void setUserStage(int userStage) {
        this.userStage = userStage;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }


    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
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

    public long getCrId() {
        return crId;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public int getMuted() {
        return muted;
    }

    public void setMuted(int muted) {
        this.muted = muted;
    }

    public String getVestRemark() {
        return vestRemark;
    }

    public void setVestRemark(String vestRemark) {
        this.vestRemark = vestRemark;
    }

    public long getSkillNum() {
        return skillNum;
    }

    public void setSkillNum(long skillNum) {
        this.skillNum = skillNum;
    }

    public long getFansNum() {
        return fansNum;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public long getFollowNum() {
        return followNum;
    }

    public void setFollowNum(long followNum) {
        this.followNum = followNum;
    }

    public String getCharmIconUrl() {
        return charmIconUrl;
    }

    public void setCharmIconUrl(String charmIconUrl) {
        this.charmIconUrl = charmIconUrl;
    }

    public String getCharmTxtIconUrl() {
        return charmTxtIconUrl;
    }

    public void setCharmTxtIconUrl(String charmTxtIconUrl) {
        this.charmTxtIconUrl = charmTxtIconUrl;
    }

    public int getAdminType() {
        return adminType;
    }

    public void setAdminType(int adminType) {
        this.adminType = adminType;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public long getVipIsValid() {
        return vipIsValid;
    }

    public void setVipIsValid(long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public long getVip() {
        return vip;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The getter name getIsFamily makes bean tools see the property as isFamily, matching the
     * field name.
     */
    public int getIsFamily() {
        return isFamily;
    }

    public void setIsFamily(int isFamily) {
        this.isFamily = isFamily;
    }

    public String getVipIcoUrl() {
        return vipIcoUrl;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Same naming pattern as getIsFamily, so the property appears to bean tools as
     * isNewChargeUser.
     */
    public int getIsNewChargeUser() {
        return isNewChargeUser;
    }

    public void setIsNewChargeUser(int isNewChargeUser) {
        this.isNewChargeUser = isNewChargeUser;
    }
}
