/*
 * Carries one billiards message with sender and target ids and nicknames, three int values, an int
 * type and a list of SSChatRoomBilliardsBall, all through plain getters and setters.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class BilliardsMessage implements Serializable {
    /**
     * billiards1 to billiards3 are kept apart from resultList; no setter fills one from the other,
     * so both must be set if both are read.
     */
    private int billiards1;
    private int billiards2;
    private int billiards3;
    private int billiardsType;
    private String nickName;
    /**
     * Kept by reference, not copied; for the message to serialize, the list and each
     * SSChatRoomBilliardsBall in it must be serializable.
     */
    private List<SSChatRoomBilliardsBall> resultList;
    private long ssId;
    /**
     * The accessor names differ in case: getNickName for the sender but getToNickname for the
     * target.
     */
    private String toNickname;
    private long toSsId;

    public int getBilliards1() {
        return this.billiards1;
    }

    public int getBilliards2() {
        return this.billiards2;
    }

    public int getBilliards3() {
        return this.billiards3;
    }

    public int getBilliardsType() {
        return this.billiardsType;
    }

    public String getNickName() {
        return this.nickName;
    }

    public List<SSChatRoomBilliardsBall> getResultList() {
        return this.resultList;
    }

    public long getSsId() {
        return this.ssId;
    }

    public String getToNickname() {
        return this.toNickname;
    }

    public long getToSsId() {
        return this.toSsId;
    }

    public void setBilliards1(int billiards1) {
        this.billiards1 = billiards1;
    }

    public void setBilliards2(int billiards2) {
        this.billiards2 = billiards2;
    }

    public void setBilliards3(int billiards3) {
        this.billiards3 = billiards3;
    }

    public void setBilliardsType(int billiardsType) {
        this.billiardsType = billiardsType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setResultList(List<SSChatRoomBilliardsBall> resultList) {
        this.resultList = resultList;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public void setToSsId(long toSsId) {
        this.toSsId = toSsId;
    }
}
