/*
 * Holds the settings of one egg-smashing screen: three hit probabilities, a commodity link, the
 * unit price, remaining seconds, the hammers already held, the coin balance and an enabled flag.
 * It is a serializable bean with plain accessors.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class HammerInfoDomain implements Serializable{

    //连击命中的概率
    private int hit1;
    /**
     * hit10 and hit100 are ints like hit1. No scale is attached here, so their range comes from
     * whatever fills them.
     */
    private int hit10;
    private int hit100;

    //商品的链接
    private String commodityUrl;

    //砸蛋的单价
    private long hammerPrice;
    // 剩余时间的秒数
    private long expireSeconds;

    // 已有多少砸蛋
    private long hammerNum;

    // 剩余的钻石
    private long coin;

    // 代表砸蛋可以操作，默认为1
    private int state = 1;

    public long getCoin() {
        return coin;
    }

    public String getCommodityUrl() {
        return commodityUrl;
    }

    /**
     * A stored snapshot of remaining seconds. Nothing in this class counts it down, so the value
     * goes stale as time passes.
     */
    public long getExpireSeconds() {
        return expireSeconds;
    }

    public long getHammerNum() {
        return hammerNum;
    }

    public long getHammerPrice() {
        return hammerPrice;
    }

    public int getHit1() {
        return hit1;
    }

    public int getHit10() {
        return hit10;
    }

    public int getHit100() {
        return hit100;
    }

    /**
     * Because the field starts at 1, a freshly built instance reports that smashing is allowed
     * until setState stores another value.
     */
    public int getState() {
        return state;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setCommodityUrl(String commodityUrl) {
        this.commodityUrl = commodityUrl;
    }

    public void setExpireSeconds(long expireSeconds) {
        this.expireSeconds = expireSeconds;
    }

    public void setHammerNum(long hammerNum) {
        this.hammerNum = hammerNum;
    }

    public void setHammerPrice(long hammerPrice) {
        this.hammerPrice = hammerPrice;
    }

    public void setHit1(int hit1) {
        this.hit1 = hit1;
    }

    public void setHit10(int hit10) {
        this.hit10 = hit10;
    }

    public void setHit100(int hit100) {
        this.hit100 = hit100;
    }

    public void setState(int state) {
        this.state = state;
    }

}
