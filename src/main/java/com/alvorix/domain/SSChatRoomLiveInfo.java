/*
 * Serializable snapshot of a live chat room. It combines the anchor's ssId, username, nickname and
 * profile path with family room id, show id and title, and a nested ChatRoomInfoDomain. It also
 * holds listener count, live duration, earned charm, a live tag, and int flags for follow, live
 * state, fan notice, room icon and family join or bind. All members are plain getters and setters,
 * and several flags start from non-zero defaults rather than being computed.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSChatRoomLiveInfo implements Serializable {

    private String anchorNickname;
    private String anchorProfilePath;
    private long anchorSsId;
    private String anchorUsername;
    private long earnCharmNum;
    /**
     * familyRoomId and familyRoomShowId are two independent longs, both 0 until set.
     */
    private long familyRoomId;
    private long familyRoomShowId;
    private String familyRoomTitle;
    /**
     * roomInfo is null until setRoomInfo is called and is held by reference, so later changes to
     * that ChatRoomInfoDomain show through this object.
     */
    private ChatRoomInfoDomain roomInfo;
    /**
     * listenPeopleNum is an int while earnCharmNum is a long, so they overflow at different sizes.
     */
    private int listenPeopleNum;
    /**
     * The unit of liveDuration is not fixed here; the setter stores any long it receives.
     */
    private long liveDuration;
    private long liveTagId;
    private String liveTagName;
    private String liveTagUrl;
    /**
     * followFlag and informFansSwitch start at 1 and liveState at 2, not 0, so an instance built
     * without calling those setters reports these values; changing a default changes what every
     * unset instance reports.
     */
    private int followFlag = 1;
    private int liveState = 2;
    private int informFansSwitch = 1;
    /**
     * These three start at 0 explicitly, the same as Java's default for int.
     */
    private int roomIconState = 0;
    /**
     * joinFamilyState also exists in SSAnchorStateModelDomain; the two are separate fields and
     * nothing here keeps them in step.
     */
    private int joinFamilyState = 0;
    private int bindFamilyState = 0;

    public String getAnchorNickname() {
        return anchorNickname;
    }

    public String getAnchorProfilePath() {
        return anchorProfilePath;
    }

    public long getAnchorSsId() {
        return anchorSsId;
    }

    public String getAnchorUsername() {
        return anchorUsername;
    }

    public int getBindFamilyState() {
        return bindFamilyState;
    }

    public long getEarnCharmNum() {
        return earnCharmNum;
    }

    public long getFamilyRoomId() {
        return familyRoomId;
    }

    public long getFamilyRoomShowId() {
        return familyRoomShowId;
    }

    public String getFamilyRoomTitle() {
        return familyRoomTitle;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public int getInformFansSwitch() {
        return informFansSwitch;
    }

    public int getJoinFamilyState() {
        return joinFamilyState;
    }

    public int getListenPeopleNum() {
        return listenPeopleNum;
    }

    public long getLiveDuration() {
        return liveDuration;
    }

    public int getLiveState() {
        return liveState;
    }

    public long getLiveTagId() {
        return liveTagId;
    }

    public String getLiveTagName() {
        return liveTagName;
    }

    public String getLiveTagUrl() {
        return liveTagUrl;
    }

    public int getRoomIconState() {
        return roomIconState;
    }

    public ChatRoomInfoDomain getRoomInfo() {
        return roomInfo;
    }

    public void setAnchorNickname(String anchorNickname) {
        this.anchorNickname = anchorNickname;
    }

    public void setAnchorProfilePath(String anchorProfilePath) {
        this.anchorProfilePath = anchorProfilePath;
    }

    public void setAnchorSsId(long anchorSsId) {
        this.anchorSsId = anchorSsId;
    }

    public void setAnchorUsername(String anchorUsername) {
        this.anchorUsername = anchorUsername;
    }

    public void setBindFamilyState(int bindFamilyState) {
        this.bindFamilyState = bindFamilyState;
    }

    public void setEarnCharmNum(long earnCharmNum) {
        this.earnCharmNum = earnCharmNum;
    }

    public void setFamilyRoomId(long familyRoomId) {
        this.familyRoomId = familyRoomId;
    }

    public void setFamilyRoomShowId(long familyRoomShowId) {
        this.familyRoomShowId = familyRoomShowId;
    }

    public void setFamilyRoomTitle(String familyRoomTitle) {
        this.familyRoomTitle = familyRoomTitle;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public void setInformFansSwitch(int informFansSwitch) {
        this.informFansSwitch = informFansSwitch;
    }

    public void setJoinFamilyState(int joinFamilyState) {
        this.joinFamilyState = joinFamilyState;
    }

    public void setListenPeopleNum(int listenPeopleNum) {
        this.listenPeopleNum = listenPeopleNum;
    }

    public void setLiveDuration(long liveDuration) {
        this.liveDuration = liveDuration;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public void setLiveTagId(long liveTagId) {
        this.liveTagId = liveTagId;
    }

    public void setLiveTagName(String liveTagName) {
        this.liveTagName = liveTagName;
    }

    public void setLiveTagUrl(String liveTagUrl) {
        this.liveTagUrl = liveTagUrl;
    }

    public void setRoomIconState(int roomIconState) {
        this.roomIconState = roomIconState;
    }

    public void setRoomInfo(ChatRoomInfoDomain roomInfo) {
        this.roomInfo = roomInfo;
    }
}
