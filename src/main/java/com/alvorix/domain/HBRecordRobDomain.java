/*
 * Describes one grab inside a red-packet record: who took it, when, how many coins, whether it is
 * marked best luck, and the item and packet ids. Instances are the row type held in
 * HBRecordDomain's list.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class HBRecordRobDomain implements Serializable{

    // 头像 昵称
    private String profilePath;
    private String nickName;

    // 领取时间
    private long receiveTime;

    // 收到的钻石数
    private long receiveCoin;

    // 0 未选择手气最佳   1 选择手气最佳
    private int bestLuck = 0;

    // 商品的id,用来区分是否是自己 0 为头部数据
    private long ssId;

    // 红包id
    private long hbId;

    /**
     * Returns 0 unless setBestLuck changed it, since the field is explicitly set to 0. The field
     * comment describes only 0 and 1.
     */
    public int getBestLuck() {
        return bestLuck;
    }

    public long getHbId() {
        return hbId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public long getReceiveCoin() {
        return receiveCoin;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    /**
     * Per the field comment, 0 marks the header row, so a 0 here does not identify any user.
     */
    public long getSsId() {
        return ssId;
    }

    public void setBestLuck(int bestLuck) {
        this.bestLuck = bestLuck;
    }

    public void setHbId(long hbId) {
        this.hbId = hbId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setReceiveCoin(long receiveCoin) {
        this.receiveCoin = receiveCoin;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

}
