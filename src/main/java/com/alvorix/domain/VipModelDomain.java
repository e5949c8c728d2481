/*
 * Pairs a numeric VIP level id with its display name and two color strings, using plain accessors
 * only.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class VipModelDomain implements Serializable {

    /**
     * An explicit serialVersionUID, so serialized instances stay readable across compatible
     * changes to the fields.
     */
    private static final long serialVersionUID = 7047803165913187410L;

    private String color;
    private String vipColor;
    /**
     * A primitive long, so an object with no id set reads level 0 rather than null.
     */
    private long vipId; // vip等级
    private String vipName; // vip等级名称

    public String getColor() {
        return color;
    }

    public String getVipColor() {
        return vipColor;
    }

    public long getVipId() {
        return vipId;
    }

    public String getVipName() {
        return vipName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setVipColor(String vipColor) {
        this.vipColor = vipColor;
    }

    public void setVipId(long vipId) {
        this.vipId = vipId;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }
}
