/*
 * Holds one broadcast record for a guess-the-light round as a serializable bean: the prior light
 * state, the result state, the current odds list, the diamond cost of this guess and the new odds.
 * Every field is set and read through plain getters and setters with no checks, so values arrive
 * exactly as the caller gives them.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class SSCtBroadCastInfoModel implements Serializable {

    // 用户之前状态 0关灯 1开灯
    private int state;
    // 返回结果 可能为Int 也可能为Boolean
    private int newState;
    // 当前猜灯的赔率
    private List<Long> priceList;
    // 这次猜灯需要的钻石消费数量
    private long price;
    // 新的赔率
    private long newPrice;



    public long getNewPrice() {
        return newPrice;
    }

    public int getNewState() {
        return newState;
    }

    public long getPrice() {
        return price;
    }

    public List<Long> getPriceList() {
        return priceList;
    }

    public int getState() {
        return state;
    }

    public void setNewPrice(long newPrice) {
        this.newPrice = newPrice;
    }

    public void setNewState(int newState) {
        this.newState = newState;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPriceList(List<Long> priceList) {
        this.priceList = priceList;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Only state, priceList and price go into the text, so newState and newPrice never appear;
        // a null priceList prints as null.
        return "SSCtBroadCastInfoModel{" +
                "state=" + state +
                ", priceList=" + priceList +
                ", price=" + price +
                '}';
    }
}
