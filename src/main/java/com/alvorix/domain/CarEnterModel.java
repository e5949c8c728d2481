/*
 * Holds display settings for one entry, an image URL, a text color string, a long font size and
 * five String key fields, with plain accessors and no logic.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class CarEnterModel implements Serializable {
    private String carUrl;
    /**
     * The color is kept as the given text; this class does not parse it or check its format.
     */
    private String commodityTextColor;
    /**
     * A long stored without limits; it is 0 until set, and any conversion to an int or float size
     * is left to callers.
     */
    private long commodityTextFontSize;
    /**
     * The four sender and receiver key fields are stored apart; none is filled from another, and
     * each starts null.
     */
    private String receiveCommodityUserAvatorKey;
    private String receiveCommodityUserNicknameKey;
    private String sendCommodityUserAvatorKey;
    private String sendCommodityUserNicknameKey;
    /**
     * Independent of carUrl; both can be set, and this class prefers neither.
     */
    private String svgaKey;

    public String getCarUrl() {
        return this.carUrl;
    }

    public String getCommodityTextColor() {
        return this.commodityTextColor;
    }

    public long getCommodityTextFontSize() {
        return this.commodityTextFontSize;
    }

    public String getReceiveCommodityUserAvatorKey() {
        return this.receiveCommodityUserAvatorKey;
    }

    public String getReceiveCommodityUserNicknameKey() {
        return this.receiveCommodityUserNicknameKey;
    }

    public String getSendCommodityUserAvatorKey() {
        return this.sendCommodityUserAvatorKey;
    }

    public String getSendCommodityUserNicknameKey() {
        return this.sendCommodityUserNicknameKey;
    }

    public String getSvgaKey() {
        return this.svgaKey;
    }

    public void setCarUrl(String carUrl) {
        this.carUrl = carUrl;
    }

    public void setCommodityTextColor(String commodityTextColor) {
        this.commodityTextColor = commodityTextColor;
    }

    public void setCommodityTextFontSize(long commodityTextFontSize) {
        this.commodityTextFontSize = commodityTextFontSize;
    }

    public void setReceiveCommodityUserAvatorKey(String receiveCommodityUserAvatorKey) {
        this.receiveCommodityUserAvatorKey = receiveCommodityUserAvatorKey;
    }

    public void setReceiveCommodityUserNicknameKey(String receiveCommodityUserNicknameKey) {
        this.receiveCommodityUserNicknameKey = receiveCommodityUserNicknameKey;
    }

    public void setSendCommodityUserAvatorKey(String sendCommodityUserAvatorKey) {
        this.sendCommodityUserAvatorKey = sendCommodityUserAvatorKey;
    }

    public void setSendCommodityUserNicknameKey(String sendCommodityUserNicknameKey) {
        this.sendCommodityUserNicknameKey = sendCommodityUserNicknameKey;
    }

    public void setSvgaKey(String svgaKey) {
        this.svgaKey = svgaKey;
    }
}
