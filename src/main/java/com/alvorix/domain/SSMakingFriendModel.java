/*
 * Holds one user record as a mutable bean: name, avatar, age and sex, current room, a voice clip,
 * VIP data, skill pricing, and lists of text colours, character tags and dynamics. Every field is
 * read and written through a plain getter and setter pair. The one exception is getAudioInfo,
 * which passes the stored value through MyUtils.getFullUrl on each read. A few fields start at
 * non-zero values, so a freshly built instance is not all zeros. toString prints a fixed subset of
 * the fields and shows audioInfo as stored rather than as the getter returns it.
 */
package com.alvorix.domain;

import com.alvorix.utils.MyUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Default serialization writes every non-static field, including the three lists, so the element
 * classes of any non-empty list must also be serializable or writing fails with
 * NotSerializableException.
 */
public class SSMakingFriendModel implements Serializable {

    private String username;
    private String nickname;
    private String  profilePath;
    private int sex;
    private int age;
    private String info;
    /**
     * Starts at 1, not 0, so an instance whose setOnlineSate is never called reports 1.
     */
    private int onlineSate = 1;
    private long currentRoomId;
    private String currentRoomTag;
    /**
     * Kept exactly as set; only getAudioInfo turns it into a full URL, so toString and serialized
     * copies hold the unconverted value.
     */
    private String audioInfo = null;
    private int audioDuration = 0;
    private long ssId;
    private String masterVoice;
    private long vip;
    private String vipName;
    private String vipIcoUrl;
    private String vipIcoUrl2;
    private long vipIsValid;
    private int similarity;
    private String headdressUrl;

    /**
     * Boxed, with a starting value of 0. setOnMicrophoneFlag accepts null, after which the getter
     * returns null and any caller that unboxes it throws NullPointerException.
     */
    private Integer onMicrophoneFlag = 0;
    private String greetText;//自定义打招呼语
    private Double skillScoreRatio;//技巧评分
    private Long orderNum;//接单数
    /**
     * Like skillScoreRatio and orderNum above, the fields from here to priceType have no
     * initializer and read null until set, so callers must null-check before unboxing or doing
     * arithmetic.
     */
    private Long skillId;
    private String skillTypeIcoUrl3;
    private Long price;
    private Long priceTypeNum;
    private Integer priceType;
    /**
     * Starts at 1; apart from onlineSate, every other int and long field in this class starts at
     * 0.
     */
    private int isPlay = 1;
    private String countryFlag;
    private String country;
    private long voiceType;
    private int relation;
    private String recommendReason;

    /**
     * The skill-type fields below and currentRoomTitle read null until set, and none of them
     * appears in toString.
     */
    private Integer skillTypeId;

    private String skillTypeName;

    private String skillTypeIcoUrl2;

    private String currentRoomTitle;

    private int adminType;

    /**
     * The three lists are stored and returned by reference with no copy, so edits a caller makes
     * to a list it passed in or got back show up in this object.
     */
    private List<SSTextColorModel> textColorList;

    private List<SSTagDetailInfoModel> characterTag;

    private List<GraphicDomain> dynamicList;

    public int getAdminType() {
        return adminType;
    }

    public int getAge() {
        return age;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public String getAudioInfo() {
        // Recomputed from the raw field on every call. A value read here and handed back to
        // setAudioInfo is passed through MyUtils.getFullUrl a second time on the next read.
        return  MyUtils.getFullUrl(audioInfo);
    }

    public List<SSTagDetailInfoModel> getCharacterTag() {
        return characterTag;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public long getCurrentRoomId() {
        return currentRoomId;
    }

    public String getCurrentRoomTag() {
        return currentRoomTag;
    }

    public String getCurrentRoomTitle() {
        return currentRoomTitle;
    }

    public List<GraphicDomain> getDynamicList() {
        return dynamicList;
    }

    public String getGreetText() {
        return greetText;
    }

    public String getHeaddressUrl() {
        return headdressUrl;
    }

    public String getInfo() {
        return info;
    }

    public int getIsPlay() {
        return isPlay;
    }

    public String getMasterVoice() {
        return masterVoice;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOnChatRoom() {
        return onChatRoom;
    }

    public Integer getOnMicrophoneFlag() {
        return onMicrophoneFlag;
    }

    public int getOnlineSate() {
        return onlineSate;
    }

    public Long getOrderNum() {
        return orderNum;
    }

    public Long getPrice() {
        return price;
    }

    public Integer getPriceType() {
        return priceType;
    }

    public Long getPriceTypeNum() {
        return priceTypeNum;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public int getRelation() {
        return relation;
    }

    public int getSex() {
        return sex;
    }

    public int getSimilarity() {
        return similarity;
    }

    public Long getSkillId() {
        return skillId;
    }

    public Double getSkillScoreRatio() {
        return skillScoreRatio;
    }

    public String getSkillTypeIcoUrl2() {
        return skillTypeIcoUrl2;
    }

    public String getSkillTypeIcoUrl3() {
        return skillTypeIcoUrl3;
    }

    public Integer getSkillTypeId() {
        return skillTypeId;
    }

    public String getSkillTypeName() {
        return skillTypeName;
    }

    public long getSsId() {
        return ssId;
    }

    public List<SSTextColorModel> getTextColorList() {
        return textColorList;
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

    public long getVoiceType() {
        return voiceType;
    }

    public void setAdminType(int adminType) {
        this.adminType = adminType;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setAudioInfo(String audioInfo) {
        // Stores the argument untouched; no URL conversion happens on write.
        this.audioInfo = audioInfo;
    }

    public void setCharacterTag(List<SSTagDetailInfoModel> characterTag) {
        this.characterTag = characterTag;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public void setCurrentRoomId(long currentRoomId) {
        this.currentRoomId = currentRoomId;
    }

    public void setCurrentRoomTag(String currentRoomTag) {
        this.currentRoomTag = currentRoomTag;
    }

    public void setCurrentRoomTitle(String currentRoomTitle) {
        this.currentRoomTitle = currentRoomTitle;
    }

    public void setDynamicList(List<GraphicDomain> dynamicList) {
        this.dynamicList = dynamicList;
    }

    public void setGreetText(String greetText) {
        this.greetText = greetText;
    }

    public void setHeaddressUrl(String headdressUrl) {
        this.headdressUrl = headdressUrl;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    public void setMasterVoice(String masterVoice) {
        this.masterVoice = masterVoice;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnChatRoom(int onChatRoom) {
        this.onChatRoom = onChatRoom;
    }

    public void setOnMicrophoneFlag(Integer onMicrophoneFlag) {
        this.onMicrophoneFlag = onMicrophoneFlag;
    }

    public void setOnlineSate(int onlineSate) {
        this.onlineSate = onlineSate;
    }

    public void setOrderNum(Long orderNum) {
        this.orderNum = orderNum;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public void setPriceType(Integer priceType) {
        this.priceType = priceType;
    }

    public void setPriceTypeNum(Long priceTypeNum) {
        this.priceTypeNum = priceTypeNum;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSimilarity(int similarity) {
        this.similarity = similarity;
    }

    public void setSkillId(Long skillId) {
        this.skillId = skillId;
    }

    public void setSkillScoreRatio(Double skillScoreRatio) {
        this.skillScoreRatio = skillScoreRatio;
    }

    public void setSkillTypeIcoUrl2(String skillTypeIcoUrl2) {
        this.skillTypeIcoUrl2 = skillTypeIcoUrl2;
    }

    public void setSkillTypeIcoUrl3(String skillTypeIcoUrl3) {
        this.skillTypeIcoUrl3 = skillTypeIcoUrl3;
    }

    public void setSkillTypeId(Integer skillTypeId) {
        this.skillTypeId = skillTypeId;
    }

    public void setSkillTypeName(String skillTypeName) {
        this.skillTypeName = skillTypeName;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setTextColorList(List<SSTextColorModel> textColorList) {
        this.textColorList = textColorList;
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

    public void setVoiceType(long voiceType) {
        this.voiceType = voiceType;
    }
    /**
     * Declared after the methods, which does not change its meaning; like the other primitives it
     * reads 0 until set and is part of the serialized state.
     */
    private int onChatRoom;

    @Override
    public String toString() {
        // Prints ssId first and then a fixed subset. It leaves out info, isPlay, country,
        // countryFlag, voiceType, relation, recommendReason, the skill-type fields,
        // currentRoomTitle, adminType, onChatRoom and all three lists. Null strings print as
        // 'null' inside quotes, and audioInfo shows the raw stored value.
        return "SSMakingFriendModel{" +
                "ssId=" + ssId +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", profilePath='" + profilePath + '\'' +
                ", sex=" + sex +
                ", age=" + age +
                ", onlineSate=" + onlineSate +
                ", currentRoomId=" + currentRoomId +
                ", currentRoomTag='" + currentRoomTag + '\'' +
                ", audioInfo='" + audioInfo + '\'' +
                ", audioDuration=" + audioDuration +
                ", masterVoice='" + masterVoice + '\'' +
                ", vip=" + vip +
                ", vipName='" + vipName + '\'' +
                ", vipIcoUrl='" + vipIcoUrl + '\'' +
                ", vipIcoUrl2='" + vipIcoUrl2 + '\'' +
                ", vipIsValid=" + vipIsValid +
                ", similarity=" + similarity +
                ", headdressUrl='" + headdressUrl + '\'' +
                ", onMicrophoneFlag=" + onMicrophoneFlag +
                ", greetText='" + greetText + '\'' +
                ", skillScoreRatio=" + skillScoreRatio +
                ", orderNum=" + orderNum +
                ", skillId=" + skillId +
                ", skillTypeIcoUrl3='" + skillTypeIcoUrl3 + '\'' +
                ", price=" + price +
                ", priceTypeNum=" + priceTypeNum +
                ", priceType=" + priceType +
                '}';
    }
}
