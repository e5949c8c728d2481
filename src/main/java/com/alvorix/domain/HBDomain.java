/*
 * Holds one red-packet record as a mutable bean: the sender's profile fields, the packet ids and
 * token, the coin amounts and two status codes. Each field is read and written through its own
 * getter and setter, with no checks and no derived values. It implements Serializable, and every
 * field is a primitive, a boxed number or a String.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * Each instance is used as a flat data holder. No accessor touches any field other than its own,
 * so setters can be called in any order.
 */
public class HBDomain implements Serializable {

    //region 发红包的人获取的数据
    private Integer receiveType;// 判断接收服务器的数据

    private long showId;
    private long ssId;
    private String profilePath;
    private long vip;
    private long receiveCoin;

    private String nickName;

    private String hbToken;
    private String message;

    //红包消息接口
    private long hbId;
    private String extension;
    private long crId;
    private long addTime;

    /**
     * The total coin and the packet count are stored independently of each other and of
     * receiveCoin. Nothing here checks that num packets add up to totalCoin.
     */
    private long totalCoin;
    private int num;

    // 红包状态：  0 未抢过该红包   1 已抢过该红包   2 领取下一波红包的时候没在线
    private int state;
    // 红包领取状态：  -1 刷新0钻  0 未知错误[不提示]   1 恭喜领取到榴莲一个   2 手快有手慢无   3 主播手快有手慢无   4 正忙，再等等吧   5 非绑定用户无法领取   6 男生无法领取红包
    private int receiveState;

    private String vipIcoUrl2;

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    /**
     * Returns the raw state code. A new instance reports 0, which the field comment lists as not
     * yet grabbed.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }


    //endregion


    public long getAddTime() {
        return addTime;
    }

    public long getCrId() {
        return crId;
    }

    public String getExtension() {
        return extension;
    }

    public long getHbId() {
        return hbId;
    }

    public String getHbToken() {
        return hbToken;
    }

    public String getMessage() {
        return message;
    }

    public String getNickName() {
        return nickName;
    }

    public int getNum() {
        return num;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public long getReceiveCoin() {
        return receiveCoin;
    }

    /**
     * A new instance reports 0, which the field comment lists as an unknown error with no prompt.
     * -1 is also listed, so callers must accept negative codes.
     */
    public int getReceiveState() {
        return receiveState;
    }

    /**
     * May return null when no receive type was set. Unboxing that result into an int throws
     * NullPointerException.
     */
    public Integer getReceiveType() {
        return receiveType;
    }

    public long getShowId() {
        return showId;
    }

    public long getSsId() {
        return ssId;
    }

    public long getTotalCoin() {
        return totalCoin;
    }

    public long getVip() {
        return vip;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setHbId(long hbId) {
        this.hbId = hbId;
    }

    public void setHbToken(String hbToken) {
        this.hbToken = hbToken;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setReceiveCoin(long receiveCoin) {
        this.receiveCoin = receiveCoin;
    }

    public void setReceiveState(int receiveState) {
        this.receiveState = receiveState;
    }

    /**
     * Accepts null and stores it as given.
     */
    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setShowId(long showId) {
        this.showId = showId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setTotalCoin(long totalCoin) {
        this.totalCoin = totalCoin;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }
}
