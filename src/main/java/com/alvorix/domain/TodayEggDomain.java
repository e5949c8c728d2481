/*
 * Serializable pair of values, consume and profit, both kept as strings with plain accessors, so
 * callers must parse them before doing arithmetic.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class TodayEggDomain implements Serializable {
    private String consume;
    private String profit;

    public String getConsume() {
        return consume;
    }

    public String getProfit() {
        return profit;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }
}
