/*
 * Serializable bean of six String fields, each with a plain getter and setter and no checks. All
 * start null, and identifiers such as roomId and ssId are kept as text rather than numbers, so any
 * parsing is left to the caller.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class FamliyInfoDomain implements Serializable {


    private String des;
    private String mobile;
    private String qq;
    private String roomId;
    private String ssId;
    private String wx;

    public String getDes() {
        return des;
    }

    public String getMobile() {
        return mobile;
    }

    public String getQq() {
        return qq;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSsId() {
        return ssId;
    }

    public String getWx() {
        return wx;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSsId(String ssId) {
        this.ssId = ssId;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
