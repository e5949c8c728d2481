/*
 * Carries billiards state for a chat room. It pairs each of three billiards values with its own
 * state int and adds crId, microphoneId, ssId and a type. It is not Serializable, unlike
 * SSChatRoomBilliardsBall, which has the same three billiards fields plus a nickname. Moving data
 * between the two goes field by field through their accessors.
 */
package com.alvorix.domain;

public class SSChatRoomBilliardsInfo {

    /**
     * Each billiardsN value has a matching billiardsNState; setting one never changes the other,
     * so callers must keep the pair consistent.
     */
    private int billiards1;
    private int billiards1State;
    private int billiards2;
    private int billiards2State;
    private int billiards3;
    private int billiards3State;
    private long crId;
    private long microphoneId;
    private long ssId;
    /**
     * type is an unchecked int that defaults to 0 like every other field here.
     */
    private int type;

    public int getBilliards1() {
        return billiards1;
    }

    public int getBilliards1State() {
        return billiards1State;
    }

    public int getBilliards2() {
        return billiards2;
    }

    public int getBilliards2State() {
        return billiards2State;
    }

    public int getBilliards3() {
        return billiards3;
    }

    public int getBilliards3State() {
        return billiards3State;
    }

    public long getCrId() {
        return crId;
    }

    public long getMicrophoneId() {
        return microphoneId;
    }

    public long getSsId() {
        return ssId;
    }

    public int getType() {
        return type;
    }

    public void setBilliards1(int billiards1) {
        this.billiards1 = billiards1;
    }

    public void setBilliards1State(int billiards1State) {
        this.billiards1State = billiards1State;
    }

    public void setBilliards2(int billiards2) {
        this.billiards2 = billiards2;
    }

    public void setBilliards2State(int billiards2State) {
        this.billiards2State = billiards2State;
    }

    public void setBilliards3(int billiards3) {
        this.billiards3 = billiards3;
    }

    public void setBilliards3State(int billiards3State) {
        this.billiards3State = billiards3State;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setMicrophoneId(long microphoneId) {
        this.microphoneId = microphoneId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
