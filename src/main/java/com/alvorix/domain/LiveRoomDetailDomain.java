/*
 * Holds the details of a live room as plain mutable data: top-level room, family, follow and tag
 * values plus one nested RoomInfoBean with further room settings. Nothing here validates, converts
 * or computes. Each getter returns its field as stored and each setter overwrites it, so whatever
 * fills the object alone decides its contents. Both classes are Serializable, and serializing the
 * outer object also writes the nested bean whenever roomInfo is set.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change then
 * fail to read back with InvalidClassException.
 */
public class LiveRoomDetailDomain implements Serializable{
    /**
     * The int fields of this class are raw values with no named constants or range checks, so any
     * int is accepted. An instance that was never filled reports 0 for each of them.
     */
    private int bindFamilyState; 
    /**
     * familyRoomId is an int while familyRoomShowId is a String; they are set independently and
     * neither is derived from the other here.
     */
    private int familyRoomId;
    private String familyRoomShowId;
    private String familyRoomTitle;
    private int followFlag;
    private int informFansSwitch;
    private int joinFamilyState;
    /**
     * liveState is a String although the neighbouring flags are ints, so it must be compared with
     * equals on strings, and it is null until set.
     */
    private String liveState;
    /**
     * A primitive long, so an absent tag reads as 0 rather than null and cannot be told apart from
     * an id of 0.
     */
    private long liveTagId;
    private String liveTagName;
    private String liveTagUrl;
    private String roomIconLive;
    private int roomIconState;
    /**
     * Null until setRoomInfo is called, so callers must check it before reading any nested value.
     */
    private RoomInfoBean roomInfo;

    public int getBindFamilyState() {
        return bindFamilyState;
    }

    public int getFamilyRoomId() {
        return familyRoomId;
    }

    public String getFamilyRoomShowId() {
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

    public String getLiveState() {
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

    public String getRoomIconLive() {
        return roomIconLive;
    }

    public int getRoomIconState() {
        return roomIconState;
    }

    /**
     * Returns the stored reference, not a copy, so changes made to the returned bean are seen by
     * this object too.
     */
    public RoomInfoBean getRoomInfo() {
        return roomInfo;
    }

    public void setBindFamilyState(int bindFamilyState) {
        this.bindFamilyState = bindFamilyState;
    }

    public void setFamilyRoomId(int familyRoomId) {
        this.familyRoomId = familyRoomId;
    }

    public void setFamilyRoomShowId(String familyRoomShowId) {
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

    public void setLiveState(String liveState) {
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

    public void setRoomIconLive(String roomIconLive) {
        this.roomIconLive = roomIconLive;
    }

    public void setRoomIconState(int roomIconState) {
        this.roomIconState = roomIconState;
    }

    /**
     * Stores the given bean by reference. Passing null clears it, and later changes to the passed
     * bean show through getRoomInfo.
     */
    public void setRoomInfo(RoomInfoBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * Static, so it keeps no link to an enclosing LiveRoomDetailDomain and can be built on its
     * own. It has to stay Serializable: roomInfo is not transient, so serializing the outer object
     * with a non-null roomInfo would otherwise throw NotSerializableException. Like the outer
     * class it declares no serialVersionUID, so the same rule about field changes applies.
     */
    public static class RoomInfoBean implements Serializable {
        /**
         * Every field except crId and ssId is a String, including ones whose names suggest counts,
         * seconds or flags, such as onlineNum, callSurplusSecond and isPrivateRoom. Callers that
         * need a number or boolean must parse the text themselves and handle null or non-numeric
         * values.
         */
        private String anchorOpeningTime;
        private String callSurplusSecond;
        private String childChatRoom;
        private String controlNickName;
        /**
         * crId and ssId are the only primitive fields of the bean, so they default to 0 and never
         * read as null.
         */
        private long crId;
        private String cuteNumber;
        private String dynamicUrl;
        private String extTagUrl;
        private String freeMicrophone;
        private String handSecondTime;
        /**
         * Because the field keeps its "is" prefix and is a String, its accessors are
         * getIsPrivateRoom and setIsPrivateRoom. JavaBeans introspection therefore reports a
         * property named isPrivateRoom, not privateRoom.
         */
        private String isPrivateRoom;
        private String neteaseChatId;
        private String onlineNum;
        private String personalRoomMaxNum;
        private String personalRoomShow;
        /**
         * pkPhase, pkSecondTime, roomPkState and roomPkSwitch are four separate Strings, and
         * nothing in this class keeps them consistent with one another.
         */
        private String pkPhase;
        private String pkSecondTime;
        private String previewUrl;
        private String profilePath;
        private String roomAffiche;
        private String roomBg;
        private String roomCover;
        private String roomImage;
        private String roomIsCollect;
        private String roomPkState;
        private String roomPkSwitch;
        /**
         * roomTag and roomTagUrl are distinct from the outer liveTagName and liveTagUrl, and
         * nothing here copies values between them.
         */
        private String roomTag;
        private String roomTagUrl;
        private String roomTitle;
        private String sex;
        private String showId;
        /**
         * showType and type are Strings here, so unlike the int type fields of other domain
         * classes they must be compared as text.
         */
        private String showType;
        private long ssId;
        /**
         * state is likewise separate from the outer liveState.
         */
        private String state;
        private String toneQuality;
        private String type;
        private String userRole;
        private String voiceUrl;

        public String getAnchorOpeningTime() {
            return anchorOpeningTime;
        }

        public String getCallSurplusSecond() {
            return callSurplusSecond;
        }

        public String getChildChatRoom() {
            return childChatRoom;
        }

        public String getControlNickName() {
            return controlNickName;
        }

        public long getCrId() {
            return crId;
        }

        public String getCuteNumber() {
            return cuteNumber;
        }

        public String getDynamicUrl() {
            return dynamicUrl;
        }

        public String getExtTagUrl() {
            return extTagUrl;
        }

        public String getFreeMicrophone() {
            return freeMicrophone;
        }

        public String getHandSecondTime() {
            return handSecondTime;
        }

        public String getIsPrivateRoom() {
            return isPrivateRoom;
        }

        public String getNeteaseChatId() {
            return neteaseChatId;
        }

        public String getOnlineNum() {
            return onlineNum;
        }

        public String getPersonalRoomMaxNum() {
            return personalRoomMaxNum;
        }

        public String getPersonalRoomShow() {
            return personalRoomShow;
        }

        public String getPkPhase() {
            return pkPhase;
        }

        public String getPkSecondTime() {
            return pkSecondTime;
        }

        public String getPreviewUrl() {
            return previewUrl;
        }

        public String getProfilePath() {
            return profilePath;
        }

        public String getRoomAffiche() {
            return roomAffiche;
        }

        public String getRoomBg() {
            return roomBg;
        }

        public String getRoomCover() {
            return roomCover;
        }

        public String getRoomImage() {
            return roomImage;
        }

        public String getRoomIsCollect() {
            return roomIsCollect;
        }

        public String getRoomPkState() {
            return roomPkState;
        }

        public String getRoomPkSwitch() {
            return roomPkSwitch;
        }

        public String getRoomTag() {
            return roomTag;
        }

        public String getRoomTagUrl() {
            return roomTagUrl;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public String getSex() {
            return sex;
        }

        public String getShowId() {
            return showId;
        }

        public String getShowType() {
            return showType;
        }

        public long getSsId() {
            return ssId;
        }

        public String getState() {
            return state;
        }

        public String getToneQuality() {
            return toneQuality;
        }

        public String getType() {
            return type;
        }

        public String getUserRole() {
            return userRole;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setAnchorOpeningTime(String anchorOpeningTime) {
            this.anchorOpeningTime = anchorOpeningTime;
        }

        public void setCallSurplusSecond(String callSurplusSecond) {
            this.callSurplusSecond = callSurplusSecond;
        }

        public void setChildChatRoom(String childChatRoom) {
            this.childChatRoom = childChatRoom;
        }

        public void setControlNickName(String controlNickName) {
            this.controlNickName = controlNickName;
        }

        public void setCrId(long crId) {
            this.crId = crId;
        }

        public void setCuteNumber(String cuteNumber) {
            this.cuteNumber = cuteNumber;
        }

        public void setDynamicUrl(String dynamicUrl) {
            this.dynamicUrl = dynamicUrl;
        }

        public void setExtTagUrl(String extTagUrl) {
            this.extTagUrl = extTagUrl;
        }

        public void setFreeMicrophone(String freeMicrophone) {
            this.freeMicrophone = freeMicrophone;
        }

        public void setHandSecondTime(String handSecondTime) {
            this.handSecondTime = handSecondTime;
        }

        public void setIsPrivateRoom(String isPrivateRoom) {
            this.isPrivateRoom = isPrivateRoom;
        }

        public void setNeteaseChatId(String neteaseChatId) {
            this.neteaseChatId = neteaseChatId;
        }

        /**
         * Accepts any text without checking, including null or a non-numeric value.
         */
        public void setOnlineNum(String onlineNum) {
            this.onlineNum = onlineNum;
        }

        public void setPersonalRoomMaxNum(String personalRoomMaxNum) {
            this.personalRoomMaxNum = personalRoomMaxNum;
        }

        public void setPersonalRoomShow(String personalRoomShow) {
            this.personalRoomShow = personalRoomShow;
        }

        public void setPkPhase(String pkPhase) {
            this.pkPhase = pkPhase;
        }

        public void setPkSecondTime(String pkSecondTime) {
            this.pkSecondTime = pkSecondTime;
        }

        public void setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
        }

        public void setProfilePath(String profilePath) {
            this.profilePath = profilePath;
        }

        public void setRoomAffiche(String roomAffiche) {
            this.roomAffiche = roomAffiche;
        }

        public void setRoomBg(String roomBg) {
            this.roomBg = roomBg;
        }

        public void setRoomCover(String roomCover) {
            this.roomCover = roomCover;
        }

        public void setRoomImage(String roomImage) {
            this.roomImage = roomImage;
        }

        public void setRoomIsCollect(String roomIsCollect) {
            this.roomIsCollect = roomIsCollect;
        }

        public void setRoomPkState(String roomPkState) {
            this.roomPkState = roomPkState;
        }

        public void setRoomPkSwitch(String roomPkSwitch) {
            this.roomPkSwitch = roomPkSwitch;
        }

        public void setRoomTag(String roomTag) {
            this.roomTag = roomTag;
        }

        public void setRoomTagUrl(String roomTagUrl) {
            this.roomTagUrl = roomTagUrl;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setShowId(String showId) {
            this.showId = showId;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public void setSsId(long ssId) {
            this.ssId = ssId;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setToneQuality(String toneQuality) {
            this.toneQuality = toneQuality;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }
    }
}
