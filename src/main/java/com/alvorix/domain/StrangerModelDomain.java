/*
 * Serializable profile record with twenty-two fields, each written and read only through a plain
 * getter and setter. Four fields get explicit starting values (onlineToday 0, sex 0, skillExists
 * 2, skillId -1), so a fresh or partly filled instance differs from one that has only Java
 * defaults. characterTag holds a list of SSTagDetailInfoModel whose contents this class never
 * inspects.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class StrangerModelDomain implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized data readable across compatible edits.
     * Changing the value breaks deserialization of that data.
     */
    private static final long serialVersionUID = 5454222989165106672L;
    private String accId;
    private int age;
    private int audioDuration;
    private String audioInfo;
    /**
     * characterTag has no initializer, so it is null until setCharacterTag runs. That setter
     * stores the given list reference itself, not a copy.
     */
    private List<SSTagDetailInfoModel> characterTag;
    private String constellation;
    private long crId;
    private String masterVoice;
    private String nickname;
    /**
     * onlineToday is a boxed Integer that starts at 0 rather than null. setOnlineToday(null) can
     * still store null, and unboxing it into an int then throws NullPointerException.
     */
    private Integer onlineToday = 0;
    private String profilePath;
    private String roomTagUrl;
    private String roomTitle;
    private int sex = 0;
    private long showId;
    private String showType;
    /**
     * skillExists starts at 2, not 0, so getSkillExists on an untouched instance returns 2, and a
     * test for 0 will not match an unset value.
     */
    private int skillExists = 2;
    /**
     * skillId starts at -1 (the l suffix makes the literal a long), so an instance that is never
     * given a skill id reads -1, not 0.
     */
    private long skillId = -1l;
    private long ssId;
    private String token;
    private String username;
    private int voiceSource;

    public String getAccId() {
        return this.accId;
    }

    public int getAge() {
        return this.age;
    }

    public int getAudioDuration() {
        return this.audioDuration;
    }

    public String getAudioInfo() {
        return this.audioInfo;
    }

    public List<SSTagDetailInfoModel> getCharacterTag() {
        return this.characterTag;
    }

    public String getConstellation() {
        return this.constellation;
    }

    public long getCrId() {
        return this.crId;
    }

    public String getMasterVoice() {
        return this.masterVoice;
    }

    public String getNickname() {
        return this.nickname;
    }

    public Integer getOnlineToday() {
        return this.onlineToday;
    }

    public String getProfilePath() {
        return this.profilePath;
    }

    public String getRoomTagUrl() {
        return this.roomTagUrl;
    }

    public String getRoomTitle() {
        return this.roomTitle;
    }

    public int getSex() {
        return this.sex;
    }

    public long getShowId() {
        return this.showId;
    }

    public String getShowType() {
        return this.showType;
    }

    public int getSkillExists() {
        return this.skillExists;
    }

    public long getSkillId() {
        return this.skillId;
    }

    public long getSsId() {
        return this.ssId;
    }

    public String getToken() {
        return this.token;
    }

    public String getUsername() {
        return this.username;
    }

    public int getVoiceSource() {
        return this.voiceSource;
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

    public void setAudioInfo(String audioInfo) {
        this.audioInfo = audioInfo;
    }

    public void setCharacterTag(List<SSTagDetailInfoModel> characterTag) {
        this.characterTag = characterTag;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setMasterVoice(String masterVoice) {
        this.masterVoice = masterVoice;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnlineToday(Integer onlineToday) {
        this.onlineToday = onlineToday;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRoomTagUrl(String roomTagUrl) {
        this.roomTagUrl = roomTagUrl;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShowId(long showId) {
        this.showId = showId;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setSkillExists(int skillExists) {
        this.skillExists = skillExists;
    }

    public void setSkillId(long skillId) {
        this.skillId = skillId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVoiceSource(int voiceSource) {
        this.voiceSource = voiceSource;
    }

}
