/*
 * Holder for a time-limited recharge offer with price text, an expiry timestamp, an image URL and
 * an integer state, plus a toString that prints all four fields. Unlike AlreadyRechargedDomain it
 * does not implement Serializable.
 */
package com.alvorix.domain;

public class AlreadyRechargedDomainV2 {
    /**
     * The price is kept as text, so it must be parsed before any arithmetic.
     */
    private String consumePrice;// 消耗钻石数
    private long expireTimestamp;// 活动过期时间戳
    private String showImage;// 角标图
    private int state;

    public String getConsumePrice() {
        return consumePrice;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public String getShowImage() {
        return showImage;
    }

    public int getState() {
        return state;
    }

    public void setConsumePrice(String consumePrice) {
        this.consumePrice = consumePrice;
    }

    public void setExpireTimestamp(long expireTimestamp) {
        this.expireTimestamp = expireTimestamp;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Output starts with expireTimestamp rather than following the declaration order; strings
        // are single-quoted and a null prints as null.
        return "AlreadyRechargedDomainV2{" +
                "expireTimestamp=" + expireTimestamp +
                ", showImage='" + showImage + '\'' +
                ", consumePrice='" + consumePrice + '\'' +
                ", state=" + state +
                '}';
    }
}
