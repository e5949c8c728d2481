/*
 * Serializable profile of a user for a skill or chat listing: identity, vip data, online and
 * microphone state, voice intro, and lists of skills, tags, rooms, hot rooms and followed
 * contacts. Getters and setters pass values straight through, so a list returned by a getter is
 * the same object stored, and changing it changes this profile. Several scalar fields start with
 * defaults while all lists start null, so callers check a list before iterating it. Serializing
 * succeeds only if each stored list and its elements are serializable.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class ExpansionUserSkillModelDomain implements Serializable {

    /**
     * ssId is a Long here, so it may be null, unlike the primitive ids in DoodleMessageModel.
     */
    private Long ssId;                                      // ID
    private String username;                                // 用户账户
    private String nickname;                                // 昵称
    private String profilePath;                             // 头像URL
    /**
     * Starts at 2, so a profile whose state was never set reads as 2 rather than null; the setter
     * accepts null and any number.
     */
    private Integer onlineSate = 2;                         // 在线状态 1:在线 2:离线 3:忙碌 4:隐身
    private Long vip;                                       // vip等级
    private String vipName;                                 // vip名字
    private String vipIcoUrl ;                               // vip图标
    private String vipIcoUrl2 ;                               // vip图标
    private Long vipIsValid;                                // vip是否有效
    /**
     * sex and age are boxed and start null, so unboxing either before it is set throws
     * NullPointerException.
     */
    private Integer sex;                                    // 性别，1:男 0:女
    private Integer age;                                    // 年龄
    /**
     * info starts as an empty string, while audioInfo and audioDuration are explicitly null; code
     * relying on info never being null still breaks if setInfo(null) is called.
     */
    private String info = "";
    private String audioInfo = null;                        // 语音介绍
    private String masterVoice;                             // 用户声音主播
    private Integer audioDuration = null;                   //语音时长
    private Integer onMicrophoneFlag = 0;                   //0:不在麦上1:在麦上
    /**
     * Defaults to 0L rather than null, so a never-set profile reports room 0.
     */
    private Long currentRoomId = 0L;                        //如果用户在主播房-返回房间ID，否则null
    private List<ChatUserSkillModelDomain> skillModelDomains;
    private List<String> msgList;
    private List<SSTagDetailInfoModel> characterTag;        //用户标签
    private List<ChatRoomInfoDomain> roomLists;             //房间数据
    /**
     * The field name starts with a capital, while getHotRoomLists and setHotRoomLists use normal
     * casing, so bean introspection sees a property named hotRoomLists.
     */
    private List<ChatRoomInfoDomain> HotRoomLists;          //热门房间数据
    private List<UserFollowDomain> contactList;          //关注列表
    private String greetText;
    /**
     * A primitive int defaulting to 1, unlike the boxed flags around it, so it can never be null.
     */
    private int isPlay = 1;
    private String headdressUrl;//头饰

    public Integer getAge() {
        return age;
    }

    public Integer getAudioDuration() {
        return audioDuration;
    }

    public String getAudioInfo() {
        return audioInfo;
    }

    public List<SSTagDetailInfoModel> getCharacterTag() {
        return characterTag;
    }

    public List<UserFollowDomain> getContactList() {
        return contactList;
    }

    public Long getCurrentRoomId() {
        return currentRoomId;
    }

    public String getGreetText() {
        return greetText;
    }

    public String getHeaddressUrl() {
        return headdressUrl;
    }

    public List<ChatRoomInfoDomain> getHotRoomLists() {
        return HotRoomLists;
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

    public List<String> getMsgList() {
        return msgList;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getOnMicrophoneFlag() {
        return onMicrophoneFlag;
    }

    public Integer getOnlineSate() {
        return onlineSate;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public List<ChatRoomInfoDomain> getRoomLists() {
        return roomLists;
    }

    public Integer getSex() {
        return sex;
    }

    public List<ChatUserSkillModelDomain> getSkillModelDomains() {
        return skillModelDomains;
    }

    public Long getSsId() {
        return ssId;
    }

    public String getUsername() {
        return username;
    }

    public Long getVip() {
        return vip;
    }

    public String getVipIcoUrl() {
        return vipIcoUrl;
    }

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    /**
     * Returns a Long, so comparing it with == against another Long compares references, not
     * values; use equals or unbox first.
     */
    public Long getVipIsValid() {
        return vipIsValid;
    }

    public String getVipName() {
        return vipName;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAudioDuration(Integer audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setAudioInfo(String audioInfo) {
        this.audioInfo = audioInfo;
    }

    public void setCharacterTag(List<SSTagDetailInfoModel> characterTag) {
        this.characterTag = characterTag;
    }

    public void setContactList(List<UserFollowDomain> contactList) {
        this.contactList = contactList;
    }

    public void setCurrentRoomId(Long currentRoomId) {
        this.currentRoomId = currentRoomId;
    }

    public void setGreetText(String greetText) {
        this.greetText = greetText;
    }

    public void setHeaddressUrl(String headdressUrl) {
        this.headdressUrl = headdressUrl;
    }

    public void setHotRoomLists(List<ChatRoomInfoDomain> hotRoomLists) {
        // The field is assigned by its bare name because the lower-case parameter does not shadow
        // it.
        HotRoomLists = hotRoomLists;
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

    public void setMsgList(List<String> msgList) {
        this.msgList = msgList;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Accepts null, which replaces the default 0 and makes getOnMicrophoneFlag return null.
     */
    public void setOnMicrophoneFlag(Integer onMicrophoneFlag) {
        this.onMicrophoneFlag = onMicrophoneFlag;
    }

    public void setOnlineSate(Integer onlineSate) {
        this.onlineSate = onlineSate;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRoomLists(List<ChatRoomInfoDomain> roomLists) {
        this.roomLists = roomLists;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSkillModelDomains(List<ChatUserSkillModelDomain> skillModelDomains) {
        this.skillModelDomains = skillModelDomains;
    }

    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVip(Long vip) {
        this.vip = vip;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    public void setVipIsValid(Long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }
}
