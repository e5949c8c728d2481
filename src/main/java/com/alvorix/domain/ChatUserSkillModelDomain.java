/*
 * Carries one user's skill listing together with profile, VIP, pricing, room and social data as a
 * plain serializable bean. Every method is a getter or setter that reads or writes exactly one
 * field, with no validation, conversion or derived values. Several fields start from non-zero
 * defaults. Several list fields hold nested objects, including a list of this same type, so one
 * instance can carry a tree of related listings. No method depends on another having been called
 * first.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization requires every object reachable through these fields, including each element
 * of every list, to be serializable as well; otherwise writing the object throws
 * NotSerializableException.
 */
public class ChatUserSkillModelDomain implements Serializable {

    /**
     * Four codes meant for priceType; no method in this class reads them. A priceType that was
     * never set is 0, which equals PRICE_TYPE_SONG.
     */
    public static final int PRICE_TYPE_SONG = 0;
    public static final int PRICE_TYPE_TIME = 1;
    public static final int PRICE_TYPE_MINUTE = 2;
    public static final int PRICE_TYPE_GAME = 3;

    private String accId;

    private String username;

    private int sex;

    private String nickname;

    private String info;

    private long commentNum;

    private double skillScoreRatio;

    private int age;

    /**
     * Both coordinates are 0.0 until set, so an object with no position reads as 0,0 rather than
     * as absent.
     */
    private double longitude;

    private double latitude;

    /**
     * Not computed from longitude and latitude here; it is whatever value the setter last stored.
     */
    private int distance;

    private String profilePath;//头像

    private long ssId;//上行技能ID;

    private int skillTypeId;//技能类型的Id

    private String skillTypeIcoUrl;//mark足球、乒乓球等图标

    private String skillTypeIcoUrl2;//mark备用Ico

    private String skillTypeIcoUrl3;//数字图标

    private String skillTypeIcoUrl4;//小皇冠

    private int level;//排位等级

    private long serviceNum;//累积服务人数

    /**
     * Starts at 0, so an object whose state was never set reads as offline under the coding given
     * in the comment.
     */
    private int onlineSate;//在线状态0=离线 1=空闲 2=服务中

    private float skillScore;//技能总评分

    private long vip;

    private long vipIsValid;

    private String vipName;

    private String vipIcoUrl;//技能表里的vip

    private String vipIcoUrl2;//user表里的vip

    private String skillTypeName;//技能名称，如:主持

    private String skillCover;//不带遮罩的技能封面

    private String skillCoverFull;//带遮罩的技能封面

    private long onlineMinute;//累积在线

    private int fansNum;//粉丝数

    private String skillPanelUrl;

    private String skillPanelUrl3;

    private String skillPanelBackgroundUrl;

    /**
     * Like every List field in this class, the list is stored and returned by reference: the
     * setter keeps the caller's list and the getter hands back that same object, so a change made
     * through either side shows in both.
     */
    private List<String> musicTags;//语音主持的标签

    private String masterVoice;

    private int skillId;

    private String videoUrl;

    /**
     * Initialised to 1 rather than Java's default 0, so a newly built object reports 1 until
     * setSwitchState is called.
     */
    private int switchState = 1;
    //用户的标签栏
    private String userStatus;

    private int cuteNumber = 0;

    private int hbShowState = 0;

    /**
     * Text kept apart from the numeric price field; nothing in the class keeps the two in step.
     */
    private String skillPrice;

    private String orderDesc;

    private int roomTagId;

    private String wearMedalUrl;

    private List<String> skillTags;

    private String roomTitle;

    private List<String> photoList;

    private String skillDes;

    private String audioUrl;

    private int audioDuration;

    /**
     * No method combines price, priceType and priceTypeNum; any total or per-unit figure has to be
     * worked out by the caller.
     */
    private long price;

    private int priceType;    //0歌 1时间 2分钟

    private long priceTypeNum;

    private long orderNum;

    /**
     * False until setChecked is called; the boolean accessor is named isChecked, the bean
     * convention for boolean properties.
     */
    private boolean checked;

    /**
     * The plain string list and the SkillPriceDomain list below are independent fields; neither
     * one is filled from the other here.
     */
    private List<String> dropDownList;

    private List<SkillPriceDomain> dropDownListV2;

    /**
     * 0=未实名 1=已实名 2=实名信息待审核 3=审核失败
     */
    private int idAuthState = 0;

    /**
     * 用户关注标志：0取消关注 1： 关注
     */
    private int followFlag;

    //关注好友列表
    private List<UserFollowDomain> contactList;

    // 1语音厅 2游戏厅
    private int state;

    //服务时间
    private long serviceStartTime;

    private long crId;

    private long roId;

    private List<ChatRoomInfoDomain> roomLists;

    /**
     * The field name starts with a capital letter, unlike the others; its accessors are
     * getHotRoomLists and setHotRoomLists.
     */
    private List<ChatRoomInfoDomain> HotRoomLists;

    /**
     * Holds other instances of this same class, each of which can carry its own list, so the data
     * forms a tree whose depth only the caller limits.
     */
    private List<ChatUserSkillModelDomain> skillModelDomains;

    /**
     * Starts at 2 rather than 0; no meaning for the value is given in this class.
     */
    private int flag = 2;

    public String getAccId() {
        return accId;
    }

    public int getAge() {
        return age;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public long getCommentNum() {
        return commentNum;
    }

    public List<UserFollowDomain> getContactList() {
        return contactList;
    }

    public long getCrId() {
        return crId;
    }

    public int getCuteNumber() {
        return cuteNumber;
    }

    public int getDistance() {
        return distance;
    }

    public List<String> getDropDownList() {
        return dropDownList;
    }

    public List<SkillPriceDomain> getDropDownListV2() {
        return dropDownListV2;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFlag() {
        return flag;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public int getHbShowState() {
        return hbShowState;
    }

    public List<ChatRoomInfoDomain> getHotRoomLists() {
        return HotRoomLists;
    }

    public int getIdAuthState() {
        return idAuthState;
    }

    public String getInfo() {
        return info;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLevel() {
        return level;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMasterVoice() {
        return masterVoice;
    }

    public List<String> getMusicTags() {
        return musicTags;
    }

    public String getNickname() {
        return nickname;
    }

    public long getOnlineMinute() {
        return onlineMinute;
    }

    public int getOnlineSate() {
        // Returns the raw int with no check against the 0 to 2 coding documented on the field.
        return onlineSate;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public long getOrderNum() {
        return orderNum;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public long getPrice() {
        return price;
    }

    public int getPriceType() {
        return priceType;
    }

    public long getPriceTypeNum() {
        return priceTypeNum;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public long getRoId() {
        return roId;
    }

    public List<ChatRoomInfoDomain> getRoomLists() {
        return roomLists;
    }

    public int getRoomTagId() {
        return roomTagId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public long getServiceNum() {
        return serviceNum;
    }

    public long getServiceStartTime() {
        return serviceStartTime;
    }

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

    public int getSkillId() {
        return skillId;
    }

    public List<ChatUserSkillModelDomain> getSkillModelDomains() {
        return skillModelDomains;
    }

    public String getSkillPanelBackgroundUrl() {
        return skillPanelBackgroundUrl;
    }

    public String getSkillPanelUrl() {
        return skillPanelUrl;
    }

    public String getSkillPanelUrl3() {
        return skillPanelUrl3;
    }

    public String getSkillPrice() {
        return skillPrice;
    }

    public float getSkillScore() {
        return skillScore;
    }

    public double getSkillScoreRatio() {
        return skillScoreRatio;
    }

    public List<String> getSkillTags() {
        return skillTags;
    }

    public String getSkillTypeIcoUrl() {
        return skillTypeIcoUrl;
    }

    public String getSkillTypeIcoUrl2() {
        return skillTypeIcoUrl2;
    }

    public String getSkillTypeIcoUrl3() {
        return skillTypeIcoUrl3;
    }

    public String getSkillTypeIcoUrl4() {
        return skillTypeIcoUrl4;
    }

    public int getSkillTypeId() {
        return skillTypeId;
    }

    public String getSkillTypeName() {
        return skillTypeName;
    }

    public long getSsId() {
        return ssId;
    }

    public int getState() {
        // Returns 0 if setState was never called, which is neither of the two values listed on the
        // field.
        return state;
    }

    public int getSwitchState() {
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

    public String getWearMedalUrl() {
        return wearMedalUrl;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCommentNum(long commentNum) {
        this.commentNum = commentNum;
    }

    public void setContactList(List<UserFollowDomain> contactList) {
        this.contactList = contactList;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setCuteNumber(int cuteNumber) {
        this.cuteNumber = cuteNumber;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDropDownList(List<String> dropDownList) {
        this.dropDownList = dropDownList;
    }

    public void setDropDownListV2(List<SkillPriceDomain> dropDownListV2) {
        this.dropDownListV2 = dropDownListV2;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public void setHbShowState(int hbShowState) {
        this.hbShowState = hbShowState;
    }

    public void setHotRoomLists(List<ChatRoomInfoDomain> hotRoomLists) {
        // The parameter differs from the field only in the case of its first letter, so no this.
        // is needed. If either name were changed to match the other exactly, this line would
        // assign the parameter to itself and leave the field unchanged.
        HotRoomLists = hotRoomLists;
    }

    public void setIdAuthState(int idAuthState) {
        // Stores any int; only 0 to 3 carry a documented meaning, and 0 is also the value before
        // this is called.
        this.idAuthState = idAuthState;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMasterVoice(String masterVoice) {
        this.masterVoice = masterVoice;
    }

    public void setMusicTags(List<String> musicTags) {
        this.musicTags = musicTags;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnlineMinute(long onlineMinute) {
        this.onlineMinute = onlineMinute;
    }

    public void setOnlineSate(int onlineSate) {
        this.onlineSate = onlineSate;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPriceType(int priceType) {
        // Accepts any int, including values outside the four PRICE_TYPE constants; whatever is
        // stored comes back unchanged from getPriceType.
        this.priceType = priceType;
    }

    public void setPriceTypeNum(long priceTypeNum) {
        this.priceTypeNum = priceTypeNum;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRoId(long roId) {
        this.roId = roId;
    }

    public void setRoomLists(List<ChatRoomInfoDomain> roomLists) {
        this.roomLists = roomLists;
    }

    public void setRoomTagId(int roomTagId) {
        this.roomTagId = roomTagId;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setServiceNum(long serviceNum) {
        this.serviceNum = serviceNum;
    }

    public void setServiceStartTime(long serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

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

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public void setSkillModelDomains(List<ChatUserSkillModelDomain> skillModelDomains) {
        // Keeps the caller's list itself, so adding or removing nested models through that list
        // later also changes what this object returns.
        this.skillModelDomains = skillModelDomains;
    }

    public void setSkillPanelBackgroundUrl(String skillPanelBackgroundUrl) {
        this.skillPanelBackgroundUrl = skillPanelBackgroundUrl;
    }

    public void setSkillPanelUrl(String skillPanelUrl) {
        this.skillPanelUrl = skillPanelUrl;
    }

    public void setSkillPanelUrl3(String skillPanelUrl3) {
        this.skillPanelUrl3 = skillPanelUrl3;
    }

    public void setSkillPrice(String skillPrice) {
        this.skillPrice = skillPrice;
    }

    public void setSkillScore(float skillScore) {
        this.skillScore = skillScore;
    }

    public void setSkillScoreRatio(double skillScoreRatio) {
        this.skillScoreRatio = skillScoreRatio;
    }

    public void setSkillTags(List<String> skillTags) {
        this.skillTags = skillTags;
    }

    public void setSkillTypeIcoUrl(String skillTypeIcoUrl) {
        this.skillTypeIcoUrl = skillTypeIcoUrl;
    }

    public void setSkillTypeIcoUrl2(String skillTypeIcoUrl2) {
        this.skillTypeIcoUrl2 = skillTypeIcoUrl2;
    }

    public void setSkillTypeIcoUrl3(String skillTypeIcoUrl3) {
        this.skillTypeIcoUrl3 = skillTypeIcoUrl3;
    }

    public void setSkillTypeIcoUrl4(String skillTypeIcoUrl4) {
        this.skillTypeIcoUrl4 = skillTypeIcoUrl4;
    }

    public void setSkillTypeId(int skillTypeId) {
        this.skillTypeId = skillTypeId;
    }

    public void setSkillTypeName(String skillTypeName) {
        this.skillTypeName = skillTypeName;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setState(int state) {
        // No range check: any int is stored, although only 1 and 2 are documented for this field.
        this.state = state;
    }

    public void setSwitchState(int switchState) {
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

    public void setWearMedalUrl(String wearMedalUrl) {
        this.wearMedalUrl = wearMedalUrl;
    }
}
