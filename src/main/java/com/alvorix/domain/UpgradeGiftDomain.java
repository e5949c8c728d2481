/*
 * Serializable holder of eight values. The only constructor takes three of them, so the class has
 * no no-argument constructor. The other five fields start at Java defaults until their setters
 * run.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class UpgradeGiftDomain implements Serializable {
    private long awardId;

    private String awardName;

    private int awardType;

    private String awardUrl;

    private int num;

    private long vipId;

    private String vipName;

    private String vipUrl;

    /**
     * The parameters come as awardUrl, then vipName, then awardName. Swapping the two name strings
     * still compiles but stores each in the wrong field. awardId, awardType, num and vipId stay 0
     * and vipUrl stays null until set.
     */
    public UpgradeGiftDomain(String awardUrl,String vipName,String awardName){
        this.awardUrl = awardUrl;
        this.vipName = vipName;
        this.awardName = awardName;
    }


    public long getAwardId() {
        return awardId;
    }

    public String getAwardName() {
        return awardName;
    }

    public int getAwardType() {
        return awardType;
    }

    public String getAwardUrl() {
        return awardUrl;
    }

    public int getNum() {
        return num;
    }

    public long getVipId() {
        return vipId;
    }

    public String getVipName() {
        return vipName;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public void setAwardId(long awardId) {
        this.awardId = awardId;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public void setAwardUrl(String awardUrl) {
        this.awardUrl = awardUrl;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setVipId(long vipId) {
        this.vipId = vipId;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }

}
