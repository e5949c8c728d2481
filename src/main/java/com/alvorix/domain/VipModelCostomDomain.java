/*
 * Holds a VIP tier's display name together with two color strings. It can be built empty and
 * filled through setters, or built in one step with all three values.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class VipModelCostomDomain implements Serializable {

    /**
     * This fixed identifier keeps previously serialized instances readable after compatible field
     * changes. Change it only to deliberately reject older data.
     */
    private static final long serialVersionUID = -5134742637230589463L;

    private String vipName; // vip等级名称
    private String color;
    private String vipColor;

    public VipModelCostomDomain() {
        super();
    }

    /**
     * The parameter order is name, color, then vipColor. All three are Strings, so a swapped
     * argument still compiles.
     */
    public VipModelCostomDomain(String vipName, String color, String vipColor) {
        this.vipName = vipName;
        this.color = color;
        this.vipColor = vipColor;
    }

    public String getColor() {
        return color;
    }

    public String getVipColor() {
        return vipColor;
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

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }
}
