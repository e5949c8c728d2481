/*
 * Serializable holder of nine values with plain accessors. All of them except liveDuration are
 * stored as strings, so counts and states arrive as text, and callers must parse them before doing
 * arithmetic or comparisons. No setter validates or converts its input.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class StopLiveDomain implements Serializable {
    private String bindFamilyState;
    /**
     * This and listenPeopleNum are numeric values kept as strings. A value such as "12" must go
     * through Integer.parseInt or similar before use, which throws NumberFormatException on null
     * or non-numeric text.
     */
    private String earnCharmNum;        //主播魅力值
    private String followFlag;          //关注主播状态
    private String informFansSwitch;    //通知粉丝开播提醒开关
    private String joinFamilyState;     //加入公会状态
    private String listenPeopleNum;     //直播间收听人数
    /**
     * liveDuration is the only primitive field, so it reads 0 rather than null before it is set.
     * This class does not fix its unit.
     */
    private long liveDuration;          //开播时长
    private String liveState;             //直播状态
    private String roomIconState;

    public String getBindFamilyState() {
        return bindFamilyState;
    }

    public String getEarnCharmNum() {
        return earnCharmNum;
    }

    public String getFollowFlag() {
        return followFlag;
    }

    public String getInformFansSwitch() {
        return informFansSwitch;
    }

    public String getJoinFamilyState() {
        return joinFamilyState;
    }

    public String getListenPeopleNum() {
        return listenPeopleNum;
    }

    public long getLiveDuration() {
        return liveDuration;
    }

    public String getLiveState() {
        return liveState;
    }

    public String getRoomIconState() {
        return roomIconState;
    }

    public void setBindFamilyState(String bindFamilyState) {
        this.bindFamilyState = bindFamilyState;
    }

    public void setEarnCharmNum(String earnCharmNum) {
        this.earnCharmNum = earnCharmNum;
    }

    public void setFollowFlag(String followFlag) {
        this.followFlag = followFlag;
    }

    public void setInformFansSwitch(String informFansSwitch) {
        this.informFansSwitch = informFansSwitch;
    }

    public void setJoinFamilyState(String joinFamilyState) {
        this.joinFamilyState = joinFamilyState;
    }

    public void setListenPeopleNum(String listenPeopleNum) {
        this.listenPeopleNum = listenPeopleNum;
    }

    public void setLiveDuration(long liveDuration) {
        this.liveDuration = liveDuration;
    }

    public void setLiveState(String liveState) {
        this.liveState = liveState;
    }

    public void setRoomIconState(String roomIconState) {
        this.roomIconState = roomIconState;
    }
}
