/*
 * Holds the outcome of a room PK as a serializable bean. It carries the winning and failing rooms'
 * names, URLs, ids and charm numbers, the holders of maxCharmNum and maxConsumNum with their ssId,
 * profile and nickname, and a gift name and URL. Every member is a plain getter or setter with no
 * checks or derived values, so fields can be filled in any order and read back exactly as stored.
 * No state is shared between instances.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and bytes written by the older shape then fail to deserialize.
 */
public class RoomPkStateBean implements Serializable {
    /**
     * inviteCrId is the only String here with no initializer, so it reads null until setInviteCrId
     * is called, while every other String field starts as an empty string.
     */
    private String inviteCrId;
    /**
     * markFlag and roomPkType take Java's int default of 0 and are never range-checked, so any int
     * passed to their setters is stored.
     */
    private int markFlag;
    private int roomPkType;
    /**
     * The empty-string defaults let a reader call String methods without a null check, but the
     * setters store whatever they get, so passing null replaces the default with null.
     */
    private String winRoomName="";
    private String winRoomUrl="";
    private String failRoomName="";
    private String failRoomUrl="";
    /**
     * The charm counters are long and start at 0; nothing compares winCharmNum with failCharmNum
     * or keeps maxCharmNum at or above them.
     */
    private long winCharmNum=0;
    private long failCharmNum=0;
    private long maxCharmNum=0;
    private long maxCharmNumSsId=0;
    private String maxCharmNumSsIdProfile="";
    private String maxCharmNumNickname="";
    /**
     * maxConsumNum is the only double field, so it can hold fractions while every charm value is a
     * whole long; code comparing the two kinds mixes types.
     */
    private double maxConsumNum=0;
    private long maxConsumNumSsId=0;
    private String maxConsumNumSsIdProfile="";
    private String maxConsumNumNickname="";
    private String giftName="";
    private String giftUrl="";
    /**
     * Room ids default to 0, so a bean whose ids were never set cannot be told apart from one
     * explicitly given id 0.
     */
    private long winRoomId=0;
    private long failRoomId=0;

    public long getFailCharmNum() {
        return failCharmNum;
    }

    public long getFailRoomId() {
        return failRoomId;
    }

    public String getFailRoomName() {
        return failRoomName;
    }

    public String getFailRoomUrl() {
        return failRoomUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getInviteCrId() {
        return inviteCrId;
    }

    public int getMarkFlag() {
        return markFlag;
    }

    public long getMaxCharmNum() {
        return maxCharmNum;
    }

    public String getMaxCharmNumNickname() {
        return maxCharmNumNickname;
    }

    public long getMaxCharmNumSsId() {
        return maxCharmNumSsId;
    }

    public String getMaxCharmNumSsIdProfile() {
        return maxCharmNumSsIdProfile;
    }

    public double getMaxConsumNum() {
        return maxConsumNum;
    }

    public String getMaxConsumNumNickname() {
        return maxConsumNumNickname;
    }

    public long getMaxConsumNumSsId() {
        return maxConsumNumSsId;
    }

    public String getMaxConsumNumSsIdProfile() {
        return maxConsumNumSsIdProfile;
    }

    public int getRoomPkType() {
        return roomPkType;
    }

    public long getWinCharmNum() {
        return winCharmNum;
    }

    public long getWinRoomId() {
        return winRoomId;
    }

    public String getWinRoomName() {
        return winRoomName;
    }

    public String getWinRoomUrl() {
        return winRoomUrl;
    }

    public void setFailCharmNum(long failCharmNum) {
        this.failCharmNum = failCharmNum;
    }

    public void setFailRoomId(long failRoomId) {
        this.failRoomId = failRoomId;
    }

    public void setFailRoomName(String failRoomName) {
        this.failRoomName = failRoomName;
    }

    public void setFailRoomUrl(String failRoomUrl) {
        this.failRoomUrl = failRoomUrl;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setInviteCrId(String inviteCrId) {
        this.inviteCrId = inviteCrId;
    }

    public void setMarkFlag(int markFlag) {
        this.markFlag = markFlag;
    }

    public void setMaxCharmNum(long maxCharmNum) {
        this.maxCharmNum = maxCharmNum;
    }

    public void setMaxCharmNumNickname(String maxCharmNumNickname) {
        this.maxCharmNumNickname = maxCharmNumNickname;
    }

    public void setMaxCharmNumSsId(long maxCharmNumSsId) {
        this.maxCharmNumSsId = maxCharmNumSsId;
    }

    public void setMaxCharmNumSsIdProfile(String maxCharmNumSsIdProfile) {
        this.maxCharmNumSsIdProfile = maxCharmNumSsIdProfile;
    }

    public void setMaxConsumNum(double maxConsumNum) {
        this.maxConsumNum = maxConsumNum;
    }

    public void setMaxConsumNumNickname(String maxConsumNumNickname) {
        this.maxConsumNumNickname = maxConsumNumNickname;
    }

    public void setMaxConsumNumSsId(long maxConsumNumSsId) {
        this.maxConsumNumSsId = maxConsumNumSsId;
    }

    public void setMaxConsumNumSsIdProfile(String maxConsumNumSsIdProfile) {
        this.maxConsumNumSsIdProfile = maxConsumNumSsIdProfile;
    }

    public void setRoomPkType(int roomPkType) {
        this.roomPkType = roomPkType;
    }

    public void setWinCharmNum(long winCharmNum) {
        this.winCharmNum = winCharmNum;
    }

    public void setWinRoomId(long winRoomId) {
        this.winRoomId = winRoomId;
    }

    public void setWinRoomName(String winRoomName) {
        this.winRoomName = winRoomName;
    }

    public void setWinRoomUrl(String winRoomUrl) {
        this.winRoomUrl = winRoomUrl;
    }
}
