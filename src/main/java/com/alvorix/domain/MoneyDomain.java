/*
 * Holds a set of amounts next to an ssId, four as double and three as long, with no logic beyond
 * getting and setting them.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class MoneyDomain implements Serializable{
    /**
     * The double fields carry binary floating-point rounding, so adding 0.1 and 0.2 gives
     * 0.30000000000000004. Exact comparisons or displays need rounding first.
     */
    private double accountBalance;
    private double charmNum;
    private long coin;
    private double dayCharmNum;
    private long integralNum;
    private long meiliValue;
    private double orderRevenue;
    private long ssId;

    /**
     * Sets four amounts to 0, the same value Java already gives every field it leaves out, so each
     * amount of a new instance starts at 0. Java deserialization skips this constructor and takes
     * its values from the stream instead.
     */
    public MoneyDomain(){
        charmNum=0;
        meiliValue=0;
        orderRevenue=0;
        dayCharmNum=0;
    }

    public double getAccountBalance() {
        return accountBalance;
    }

    public double getCharmNum() {
        return charmNum;
    }

    public long getCoin() {
        return coin;
    }

    public double getDayCharmNum() {
        return dayCharmNum;
    }

    public long getIntegralNum() {
        return integralNum;
    }

    public long getMeiliValue() {
        return meiliValue;
    }

    public double getOrderRevenue() {
        return orderRevenue;
    }

    public long getSsId() {
        return ssId;
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setCharmNum(double charmNum) {
        this.charmNum = charmNum;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setDayCharmNum(double dayCharmNum) {
        this.dayCharmNum = dayCharmNum;
    }

    public void setIntegralNum(long integralNum) {
        this.integralNum = integralNum;
    }

    public void setMeiliValue(long meiliValue) {
        this.meiliValue = meiliValue;
    }

    public void setOrderRevenue(double orderRevenue) {
        this.orderRevenue = orderRevenue;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }


}
