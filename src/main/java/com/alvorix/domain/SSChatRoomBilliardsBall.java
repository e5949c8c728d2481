/*
 * Serializable record of three billiards values together with the nickname and ssId they belong
 * to, each with a plain getter and setter.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSChatRoomBilliardsBall implements Serializable {
    /**
     * The three balls are separate int fields rather than an array, so code handling all of them
     * must call each numbered accessor; none of the values is range-checked.
     */
    private int billiards1;
    private int billiards2;
    private int billiards3;
    private String nickname;
    private long ssId;

    public int getBilliards1() {
        return billiards1;
    }

    public int getBilliards2() {
        return billiards2;
    }

    public int getBilliards3() {
        return billiards3;
    }

    public String getNickname() {
        return nickname;
    }

    public long getSsId() {
        return ssId;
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

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }
}
