/*
 * Holds three counters, onlineReceiveNum, gashaponNum and drawNum, as plain ints with getters and
 * setters. Each starts at 0, and nothing here checks for negative values or keeps the counts
 * consistent with one another.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSWelfareDrawNumModel implements Serializable {
    private int onlineReceiveNum;
    private int gashaponNum;
    private int drawNum;

    public int getOnlineReceiveNum() {
        return onlineReceiveNum;
    }

    public void setOnlineReceiveNum(int onlineReceiveNum) {
        this.onlineReceiveNum = onlineReceiveNum;
    }

    public int getGashaponNum() {
        return gashaponNum;
    }

    public void setGashaponNum(int gashaponNum) {
        this.gashaponNum = gashaponNum;
    }

    public int getDrawNum() {
        return drawNum;
    }

    public void setDrawNum(int drawNum) {
        this.drawNum = drawNum;
    }
}
