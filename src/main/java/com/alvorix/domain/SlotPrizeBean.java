/*
 * Serializable holder of eight private values, each read and written only through its own getter
 * and setter. Nothing is validated, defaulted or derived, so every field holds Java's zero value
 * (null, 0 or false) until a setter runs.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SlotPrizeBean implements Serializable {

    private String  des;
    private String  icon;
    private String  iconV2;
    private long 	id;
    /**
     * isHot is an int, not a boolean, despite its prefix, and nothing here limits it to 0 or 1.
     */
    private int  	isHot;
    /**
     * This boolean's accessors are isMyBetting() and setMyBetting(), without "Is" in the setter,
     * so code that maps properties by accessor name sees the property as myBetting.
     */
    private boolean  isMyBetting;
    private int  	multiply;
    private long	totalBetCoin;


    public String getDes() {
        return des;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconV2() {
        return iconV2;
    }

    public long getId() {
        return id;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getMultiply() {
        return multiply;
    }

    public long getTotalBetCoin() {
        return totalBetCoin;
    }

    public boolean isMyBetting() {
        return isMyBetting;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconV2(String iconV2) {
        this.iconV2 = iconV2;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setMultiply(int multiply) {
        this.multiply = multiply;
    }

    public void setMyBetting(boolean myBetting) {
        isMyBetting = myBetting;
    }

    public void setTotalBetCoin(long totalBetCoin) {
        this.totalBetCoin = totalBetCoin;
    }
}
