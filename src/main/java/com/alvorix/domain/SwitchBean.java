/*
 * Serializable holder of a boolean state, a description, an extra string and two int limits, each
 * exposed by a plain getter and setter.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SwitchBean implements Serializable {

    private String desc;
    private String ext1;
    /**
     * state is read through isState() and written through setState(), in the JavaBeans boolean
     * form. It is false until set.
     */
    private boolean state;
    private int vipLimit;
    private int vipLimitRoomBgs;

    public String getDesc() {
        return desc;
    }

    public String getExt1() {
        return ext1;
    }

    public int getVipLimit() {
        return vipLimit;
    }

    public int getVipLimitRoomBgs() {
        return vipLimitRoomBgs;
    }

    public boolean isState() {
        return state;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setVipLimit(int vipLimit) {
        this.vipLimit = vipLimit;
    }

    public void setVipLimitRoomBgs(int vipLimitRoomBgs) {
        this.vipLimitRoomBgs = vipLimitRoomBgs;
    }

}
