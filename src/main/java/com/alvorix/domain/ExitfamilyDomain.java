/*
 * Serializable summary for a member leaving a family: role, refund amount, the family's room id
 * and title, and how long the member had belonged.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ExitfamilyDomain implements Serializable {

    /**
     * memberRole and refundPrice are Strings though they carry numbers, so callers parse them
     * before comparing or adding.
     */
    private String memberRole;//成员身份（%d）¬n成员、5 -  ¬9管理员、10 - Owner）
    private String refundPrice;//退还成员星币数额（%d）¬n1、普通成员：当前星币数额¬n2、管理员：固定值 game config ¬n"exitFamilyGiftRule"里的退款星币数量
    private long roomId;//家族所属房间ID
    /**
     * Stored once as given, so the value does not grow as time passes after it is set.
     */
    private long joinFamilySeconds;//加入时间（距离当前的时间差（%d）,单 位：秒）
    private String roomTitle;//家族房名字


    public long getJoinFamilySeconds() {
        return joinFamilySeconds;
    }

    public String getMemberRole() {
        return memberRole;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setJoinFamilySeconds(long joinFamilySeconds) {
        this.joinFamilySeconds = joinFamilySeconds;
    }

    public void setMemberRole(String memberRole) {
        this.memberRole = memberRole;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }


}
