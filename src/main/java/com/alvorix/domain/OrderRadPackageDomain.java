/*
 * Describes one skill listing together with the profile of the user offering it, as a mutable
 * serializable bean built almost entirely from String fields, even where the data looks numeric,
 * such as price, age, orderNum or commentNum. The only structured parts are lists: dropDownList of
 * strings, dropDownListV2 of the nested DropDownListV2Bean price entries, and skillTags, musicTags
 * and photoList typed with a wildcard. Getters return the stored references and setters store the
 * caller's references, so lists are shared between this object and whoever passed or read them.
 * Nothing is parsed or checked, so empty, null or non-numeric text passes through unchanged.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class OrderRadPackageDomain implements Serializable {

    /**
     * Holds plain strings, while dropDownListV2 holds DropDownListV2Bean entries with a price and
     * a price state; the two lists are independent, and nothing keeps their lengths or contents
     * aligned.
     */
    private List<String> dropDownList;
    /**
     * Stored as text here, unlike the long skillId in OrderDomain, so converting between the two
     * needs parsing that can fail on empty or non-numeric values.
     */
    private String skillId;
    private String skillDes;
    /**
     * Price is text; any arithmetic on it must parse first, and an unset value is null rather than
     * 0.
     */
    private String price;
    private String      info;
    private String      accId;
    private String      username;
    private String      classification;
    private String      ssId;
    private String      state;
    /**
     * The name onlineSate is used the same way by its getter and setter, so bean tools expose it
     * under exactly that name.
     */
    private String onlineSate;
    private String vip;
    private String skillTypeIcoUrl;
    private String onlineMinute;
    private String hbShowState;
    private String profilePath;
    private String vipIcoUrl;
    /**
     * vip, vipIsValid, vipName and both vipIcoUrl fields are independent strings; vipIsValid is
     * text, not a boolean, so its meaning depends on the values callers store.
     */
    private String vipIsValid;
    private String vipName;
    private String vipIcoUrl2;
    private String cuteNumber;
    /**
     * The wildcard type lets setSkillTags accept a list of any element type, and readers get
     * elements back only as Object; Java serialization succeeds only when the list and every
     * element are serializable, which the compiler does not check.
     */
    private List<?> skillTags;
    private String    audioDuration;
    private    String       skillTypeName;
    private    String       skillPanelUrl;
    private    String       skillTypeId;
    /**
     * flag is a String here, while OrderCenterDomain stores a field of the same name as an int.
     */
    private    String       flag;
    private String priceTypeNum;//价格类型
    private String priceType;//价格类型
    private String skillCoverFull;
    private String skillCover;
    private String age;
    private String masterVoice;
    private String followFlag;
    private String orderNum;
    /**
     * Like skillTags, musicTags and photoList are wildcard lists whose elements are read as Object
     * and must be serializable for this object to serialize.
     */
    private List<?>       musicTags;
    private String commentNum;
    private String audioUrl;
    /**
     * Each DropDownListV2Bean in this list implements Serializable, so Java serialization can write
     * its entries. The list object itself must also be serializable.
     */
    private List<DropDownListV2Bean>  dropDownListV2;
    /**
     * idAuthState, sex, userStatus and level are free-form strings; no set of allowed values is
     * enforced.
     */
    private String idAuthState;
    private String sex;
    private String userStatus;
    private String level;
    private String nickname;
    private String skillPanelBackgroundUrl;
    private String        videoUrl;
    private String skillScore;
    private List<?>       photoList;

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
     * Returns the stored list itself, so adding or removing items through the result changes this
     * object.
     */
    public List<String> getDropDownList() {
        return dropDownList;
    }

    /**
     * Returns the stored list of price entries; edits made through it are seen by every holder of
     * this object.
     */
    public List<DropDownListV2Bean> getDropDownListV2() {
        return dropDownListV2;
    }

    public String getFlag() {
        return flag;
    }

    public String getFollowFlag() {
        return followFlag;
    }

    public String getHbShowState() {
        return hbShowState;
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

    public String getMasterVoice() {
        return masterVoice;
    }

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

    public List<?> getPhotoList() {
        return photoList;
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

    public String getSex() {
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

    public String getSsId() {
        return ssId;
    }

    public String getState() {
        return state;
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
     * Keeps the caller's list reference; later changes the caller makes to that list show up in
     * this object, and passing null clears the field.
     */
    public void setDropDownList(List<String> dropDownList) {
        this.dropDownList = dropDownList;
    }

    /**
     * Stores the given list as is; its elements are the caller's own objects, so a
     * DropDownListV2Bean changed elsewhere changes here too.
     */
    public void setDropDownListV2(List<DropDownListV2Bean> dropDownListV2) {
        this.dropDownListV2 = dropDownListV2;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFollowFlag(String followFlag) {
        this.followFlag = followFlag;
    }

    public void setHbShowState(String hbShowState) {
        this.hbShowState = hbShowState;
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

    public void setMasterVoice(String masterVoice) {
        this.masterVoice = masterVoice;
    }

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

    public void setPhotoList(List<?> photoList) {
        this.photoList = photoList;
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

    public void setSex(String sex) {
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

    public void setSsId(String ssId) {
        this.ssId = ssId;
    }

    public void setState(String state) {
        this.state = state;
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
     * As a static nested class, it can be created without an outer OrderRadPackageDomain and
     * serializes without carrying one along; each entry pairs a price string with a state string.
     */
    public static class DropDownListV2Bean implements Serializable {

        private String skillPrice;
        private String skillPriceState;

        public String getSkillPrice() {
            return skillPrice;
        }

        public String getSkillPriceState() {
            return skillPriceState;
        }

        /**
         * Neither setter checks its argument, so a price and its state can be set independently
         * and may disagree.
         */
        public void setSkillPrice(String skillPrice) {
            this.skillPrice = skillPrice;
        }

        public void setSkillPriceState(String skillPriceState) {
            this.skillPriceState = skillPriceState;
        }
    }
}
