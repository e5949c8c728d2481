/*
 * Describes one award tier: an id, a type code, icon and link strings, a name and description, a
 * price, day and quantity counts, a level, a prize id and a debris price. It is the element type
 * of both SSWelfareRegisterTaskModel.awardList and SSWelfareTaskModel.awardList2, so a change to
 * its fields affects both lists. Every method is a plain accessor with no checks.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * 实体：福利任务阶梯奖励
 */
public class SSWelfareTaskAwardModel implements Serializable {
    private long awardId;
    /**
     * awardType is a plain int code rather than an enum, so values outside 1 to 5 are stored
     * without complaint.
     */
    private int awardType; //1租车券 2话聊卡 3体验精灵 4私聊卡 5文字
    private String awardIcon;
    private String awardUrl;
    private String awardName;
    private long awardPrice;
    private int dayNum;
    private int awardNum;
    /**
     * The explicit 0 matches Java's default for int, so awardLevel reads 0 on a fresh object
     * either way.
     */
    private int awardLevel=0;
    private String awardDes;
    /**
     * prizeId is a separate id from awardId; nothing here links the two or checks that either is
     * set.
     */
    private long prizeId;
    private long debrisPrice;

    public long getDebrisPrice() {
        return debrisPrice;
    }

    public void setDebrisPrice(long debrisPrice) {
        this.debrisPrice = debrisPrice;
    }

    public long getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(long prizeId) {
        this.prizeId = prizeId;
    }

    public long getAwardId() {
        return awardId;
    }

    public void setAwardId(long awardId) {
        this.awardId = awardId;
    }

    public int getAwardType() {
        return awardType;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public String getAwardIcon() {
        return awardIcon;
    }

    public void setAwardIcon(String awardIcon) {
        this.awardIcon = awardIcon;
    }

    public String getAwardUrl() {
        return awardUrl;
    }

    public void setAwardUrl(String awardUrl) {
        this.awardUrl = awardUrl;
    }

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public long getAwardPrice() {
        return awardPrice;
    }

    public void setAwardPrice(long awardPrice) {
        this.awardPrice = awardPrice;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public int getAwardNum() {
        return awardNum;
    }

    public void setAwardNum(int awardNum) {
        this.awardNum = awardNum;
    }

    public int getAwardLevel() {
        return awardLevel;
    }

    public void setAwardLevel(int awardLevel) {
        this.awardLevel = awardLevel;
    }

    public String getAwardDes() {
        return awardDes;
    }

    public void setAwardDes(String awardDes) {
        this.awardDes = awardDes;
    }
}
