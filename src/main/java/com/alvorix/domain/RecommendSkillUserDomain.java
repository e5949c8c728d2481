/*
 * Carries one flat record of recommendation data as a mutable bean: private fields, a public
 * getter and setter for each, and no logic beyond storing and returning values. Nearly every
 * value, counts and prices included, is a String and stays null until set. sex is an int and ssId
 * a long, so both read 0 instead. Lists pass by reference in both directions, so a caller that
 * changes a list it passed in or got back also changes this object. DropDownListV2Bean is the
 * element type of dropDownListV2 and holds just two String values.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every field value must itself be serializable when an instance is written. The
 * String and primitive fields always are, while the lists depend on their implementation and their
 * elements.
 */
public class RecommendSkillUserDomain implements Serializable {
    private String accId;
    /**
     * Held as a String, not a number. Parse it, for example with Integer.parseInt, before
     * comparing or adding; that call throws NumberFormatException on null or non-numeric text.
     */
    private String age;
    private String audioDuration;
    private String audioUrl;
    private String classification;
    /**
     * Counters such as this one, orderNum and skillScore are Strings too. Sorting them directly is
     * therefore lexical, so "9" sorts after "10".
     */
    private String commentNum;
    private String cuteNumber;
    /**
     * Null until setDropDownList runs, so check for null before iterating.
     */
    private List<String> dropDownList;
    private List<DropDownListV2Bean> dropDownListV2;
    private String flag;
    private String followFlag;
    private String idAuthState;
    private String info;
    private String level;
    /**
     * Declared as List<?>, so elements come back typed as Object and must be cast. Through this
     * type the compiler allows adding nothing but null.
     */
    private List<?> musicTags;
    private String nickname;
    private String onlineMinute;
    private String onlineSate;
    private String orderNum;
    /**
     * price and priceTypeNum are text, so any arithmetic needs a parse first, and a value such as
     * "12.5" needs a decimal type rather than Integer.parseInt.
     */
    private String price;
    private String priceType;
    private String priceTypeNum;
    private String profilePath;
    /**
     * An int that defaults to 0, so an instance never given a sex reads 0 and cannot be told apart
     * from one explicitly set to 0.
     */
    private int sex;
    private String skillCover;
    private String skillCoverFull;
    private String skillDes;
    private String skillId;
    private String skillPanelBackgroundUrl;
    private String skillPanelUrl;
    private String skillScore;
    /**
     * Same wildcard typing as musicTags: reads yield Object and writes accept only null.
     */
    private List<?> skillTags;
    private String skillTypeIcoUrl;
    private String skillTypeId;
    private String skillTypeName;
    /**
     * A long, unlike the String accId. It reads 0 until setSsId runs.
     */
    private long ssId;
    private String state;
    private String switchState;
    private String userStatus;
    private String username;
    private String videoUrl;
    private String vip;
    private String vipIcoUrl;
    private String vipIcoUrl2;
    private String vipIsValid;
    private String vipName;

    public String getAccId() {
        return accId;
    }

    public String getAge() {
        return age;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getClassification() {
        return classification;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getCuteNumber() {
        return cuteNumber;
    }

    /**
     * Returns the stored list itself, so changes made through the result change this object.
     */
    public List<String> getDropDownList() {
        return dropDownList;
    }

    public List<DropDownListV2Bean> getDropDownListV2() {
        return dropDownListV2;
    }

    public String getFlag() {
        return flag;
    }

    public String getFollowFlag() {
        return followFlag;
    }

    public String getIdAuthState() {
        return idAuthState;
    }

    public String getInfo() {
        return info;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Returns the stored wildcard list. The caller must cast each element, and a wrong cast throws
     * ClassCastException at that cast.
     */
    public List<?> getMusicTags() {
        return musicTags;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOnlineMinute() {
        return onlineMinute;
    }

    public String getOnlineSate() {
        return onlineSate;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getPriceTypeNum() {
        return priceTypeNum;
    }

    public String getProfilePath() {
        return profilePath;
    }

    /**
     * Returns 0 when setSex was never called.
     */
    public int getSex() {
        return sex;
    }

    public String getSkillCover() {
        return skillCover;
    }

    public String getSkillCoverFull() {
        return skillCoverFull;
    }

    public String getSkillDes() {
        return skillDes;
    }

    public String getSkillId() {
        return skillId;
    }

    public String getSkillPanelBackgroundUrl() {
        return skillPanelBackgroundUrl;
    }

    public String getSkillPanelUrl() {
        return skillPanelUrl;
    }

    public String getSkillScore() {
        return skillScore;
    }

    public List<?> getSkillTags() {
        return skillTags;
    }

    public String getSkillTypeIcoUrl() {
        return skillTypeIcoUrl;
    }

    public String getSkillTypeId() {
        return skillTypeId;
    }

    public String getSkillTypeName() {
        return skillTypeName;
    }

    public long getSsId() {
        return ssId;
    }

    public String getState() {
        return state;
    }

    public String getSwitchState() {
        return switchState;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUsername() {
        return username;
    }

    public String getVideoUrl() {
        return videoUrl;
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

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setCuteNumber(String cuteNumber) {
        this.cuteNumber = cuteNumber;
    }

    /**
     * Stores the caller's reference without a copy, so later edits to that list show up here and
     * in any later serialization.
     */
    public void setDropDownList(List<String> dropDownList) {
        this.dropDownList = dropDownList;
    }

    public void setDropDownListV2(List<DropDownListV2Bean> dropDownListV2) {
        this.dropDownListV2 = dropDownListV2;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFollowFlag(String followFlag) {
        this.followFlag = followFlag;
    }

    public void setIdAuthState(String idAuthState) {
        this.idAuthState = idAuthState;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Takes a list of any element type. Java serialization of this object throws
     * NotSerializableException if the list or any element in it is not Serializable.
     */
    public void setMusicTags(List<?> musicTags) {
        this.musicTags = musicTags;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnlineMinute(String onlineMinute) {
        this.onlineMinute = onlineMinute;
    }

    public void setOnlineSate(String onlineSate) {
        this.onlineSate = onlineSate;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setPriceTypeNum(String priceTypeNum) {
        this.priceTypeNum = priceTypeNum;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    /**
     * No range check, so any int, negatives included, is stored.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSkillCover(String skillCover) {
        this.skillCover = skillCover;
    }

    public void setSkillCoverFull(String skillCoverFull) {
        this.skillCoverFull = skillCoverFull;
    }

    public void setSkillDes(String skillDes) {
        this.skillDes = skillDes;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public void setSkillPanelBackgroundUrl(String skillPanelBackgroundUrl) {
        this.skillPanelBackgroundUrl = skillPanelBackgroundUrl;
    }

    public void setSkillPanelUrl(String skillPanelUrl) {
        this.skillPanelUrl = skillPanelUrl;
    }

    public void setSkillScore(String skillScore) {
        this.skillScore = skillScore;
    }

    public void setSkillTags(List<?> skillTags) {
        this.skillTags = skillTags;
    }

    public void setSkillTypeIcoUrl(String skillTypeIcoUrl) {
        this.skillTypeIcoUrl = skillTypeIcoUrl;
    }

    public void setSkillTypeId(String skillTypeId) {
        this.skillTypeId = skillTypeId;
    }

    public void setSkillTypeName(String skillTypeName) {
        this.skillTypeName = skillTypeName;
    }

    /**
     * Accepts any long, including 0 and negatives, without a check.
     */
    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSwitchState(String switchState) {
        this.switchState = switchState;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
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

    /**
     * Implements Serializable. Java serialization of the enclosing object also writes the
     * elements held in dropDownListV2. It works as well while that list is null.
     */
    public static class DropDownListV2Bean implements Serializable {

        /**
         * skillPrice and skillPriceState are set independently, and nothing keeps the two
         * consistent with each other.
         */
        private String skillPrice;
        private String skillPriceState;

        public String getSkillPrice() {
            return skillPrice;
        }

        public String getSkillPriceState() {
            return skillPriceState;
        }

        /**
         * No check of the value; null is stored as is.
         */
        public void setSkillPrice(String skillPrice) {
            this.skillPrice = skillPrice;
        }

        public void setSkillPriceState(String skillPriceState) {
            this.skillPriceState = skillPriceState;
        }
    }
}
